/*
 * Background thread that waits for the input method to be enabled, then moves the setup wizard on.
 * It polls PermissionChecker.isImeEnabled every 200 ms off the main thread, and once the check
 * passes it posts a task to the main looper to run 100 ms later. That task morphs
 * selectKeyboardButton into a progress bar, starts a ProgressController whose
 * AltSetupMorphCallback restyles the button when done, then opens MainSettingsActivity and
 * finishes the wizard.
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
import com.obdarel.eazytype.punjabi.free.setup.SetupWizardActivity;
import com.obdarel.eazytype.punjabi.free.views.morphingbutton.impl.LinearProgressButton;

public final class AltSetupCompletionThread extends Thread {

    public final SetupWizardActivity activity;
    public AltSetupCompletionThread(SetupWizardActivity activity) {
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

        // The view changes and the activity start run on the main looper because they touch the
        // UI; this thread only waits.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                SetupWizardActivity setupWizardActivity = AltSetupCompletionThread.this.activity;
                LinearProgressButton selectKeyboardButton = setupWizardActivity.selectKeyboardButton;

                ProgressController progressController = new ProgressController(new AltSetupMorphCallback(setupWizardActivity, selectKeyboardButton));
                // The touch listener is swapped before the morph, so the button's touch handling
                // changes before the progress display starts.
                selectKeyboardButton.setOnTouchListener(new ProgressTouchListener());
                selectKeyboardButton.morphToProgress(
                    setupWizardActivity.getColorCompat(R.color.mb_gray),
                    setupWizardActivity.getColorCompat(R.color.mb_green),
                    setupWizardActivity.getDimensionPx(R.dimen.mb_corner_radius_4),
                    setupWizardActivity.getDimensionPx(R.dimen.mb_width_200),
                    setupWizardActivity.getDimensionPx(R.dimen.mb_height_8),
                    setupWizardActivity.getAnimationDuration()
                );
                progressController.start(selectKeyboardButton);

                //show next activity
                Intent intent = new Intent();
                intent.setClass(setupWizardActivity, MainSettingsActivity.class);
                // CLEAR_TOP with SINGLE_TOP reuses an existing MainSettingsActivity in the task
                // and removes activities above it instead of stacking a new copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                setupWizardActivity.startActivity(intent);
                // Called straight after startActivity, so the wizard leaves the back stack without
                // waiting for the progress started above to finish.
                setupWizardActivity.finish();
            }
        }, 100);
    }
}
