/*
 * Background thread that waits until the input method is enabled, then completes setup for any
 * SetupBaseActivity. It checks PermissionChecker.isImeEnabled every 200 ms off the main thread,
 * and when the check passes it posts work to the main looper with a 100 ms delay. That work morphs
 * selectKeyboardButton into a progress bar, starts a ProgressController whose SetupMorphCallback
 * restyles the button at the end, then opens MainSettingsActivity and finishes the setup activity.
 */
package app.setup;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import app.ime.locale.PermissionChecker;

import app.extras.ProgressController;

import app.touch.ProgressTouchListener;

import com.obdarel.eazytype.punjabi.free.R;
import com.obdarel.eazytype.punjabi.free.setup.MainSettingsActivity;
import com.obdarel.eazytype.punjabi.free.setup.SetupBaseActivity;
import com.obdarel.eazytype.punjabi.free.views.morphingbutton.impl.LinearProgressButton;

public final class SetupCompletionThread extends Thread {
    public final SetupBaseActivity activity;

    public SetupCompletionThread(SetupBaseActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        // poll every 200 ms until the input method check passes
        while (true) {
            // The check blocks only this thread; an interrupt (the wizard is destroyed) ends the
            // thread without the morph or navigation.
            if (PermissionChecker.isImeEnabled(this.activity, this.activity.inputMethodManager)) {
                break;
            }
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                return;
            }
        }

        // Posted to the main looper because the button changes and the activity start must run on
        // the UI thread, not this polling thread.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {

            @Override
            public void run() {
                SetupBaseActivity setupBaseActivity = SetupCompletionThread.this.activity;
                LinearProgressButton selectKeyboardButton = setupBaseActivity.selectKeyboardButton;

                ProgressController progressController = new ProgressController(new SetupMorphCallback(setupBaseActivity, selectKeyboardButton));
                // The touch listener is replaced before the morph begins, so touches are handled
                // differently while progress shows.
                selectKeyboardButton.setOnTouchListener(new ProgressTouchListener());
                selectKeyboardButton.morphToProgress(
                    setupBaseActivity.getColorCompat(R.color.mb_gray),
                    setupBaseActivity.getColorCompat(R.color.mb_green),
                    setupBaseActivity.getDimensionPx(R.dimen.mb_corner_radius_4),
                    setupBaseActivity.getDimensionPx(R.dimen.mb_width_200),
                    setupBaseActivity.getDimensionPx(R.dimen.mb_height_8),
                    setupBaseActivity.getAnimationDuration()
                );
                progressController.start(selectKeyboardButton);

                //show next activity
                Intent intent = new Intent();
                intent.setClass(setupBaseActivity, MainSettingsActivity.class);
                // SINGLE_TOP with CLEAR_TOP brings back an existing MainSettingsActivity in the
                // task and clears what is above it rather than adding another instance.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                setupBaseActivity.startActivity(intent);
                // Runs right after startActivity, so the setup activity is removed without waiting
                // for the progress started above.
                setupBaseActivity.finish();
            }
        }, 100);
    }
}
