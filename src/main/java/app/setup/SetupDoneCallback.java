/*
 * The same finish step as AltSetupDoneCallback, but for any SetupBaseActivity: when the progress
 * ends, the activity shows the button's done state and the button stops responding to touch.
 */
package app.setup;

import com.obdarel.eazytype.punjabi.free.setup.SetupBaseActivity;
import com.obdarel.eazytype.punjabi.free.views.morphingbutton.impl.LinearProgressButton;

import app.extras.ProgressController;
import app.touch.CompletedTouchListener;

/**
 * Completion step that puts the button into the done state.
 */
public final class SetupDoneCallback implements ProgressController.ProgressListener {
    public final SetupBaseActivity activity;
    public final LinearProgressButton button;
    public SetupDoneCallback(SetupBaseActivity activity, LinearProgressButton button) {
        this.activity = activity;
        this.button = button;
    }
    /**
     * Shows the done state on the button, then installs CompletedTouchListener in place of the
     * earlier listener.
     */
    @Override
    public final void onFinished() {
        activity.showDoneState(button);
        // A view holds one touch listener, so this one replaces the earlier one; it returns true
        // for every event, which keeps clicks from firing.
        button.setOnTouchListener(new CompletedTouchListener());
    }
}
