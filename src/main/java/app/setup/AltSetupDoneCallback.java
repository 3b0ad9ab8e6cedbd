/*
 * A ProgressController listener for the setup wizard. It keeps the wizard activity and its
 * progress button so that, when the progress finishes, the activity restyles the button as done
 * and the button stops responding.
 */
package app.setup;

import com.obdarel.eazytype.punjabi.free.setup.SetupWizardActivity;
import com.obdarel.eazytype.punjabi.free.views.morphingbutton.impl.LinearProgressButton;

import app.extras.ProgressController;
import app.touch.CompletedTouchListener;

/**
 * Completion step that puts the wizard's button into the done state.
 */
public final class AltSetupDoneCallback implements ProgressController.ProgressListener {

    public final SetupWizardActivity activity;
    public final LinearProgressButton button;
    public AltSetupDoneCallback(SetupWizardActivity activity, LinearProgressButton button) {
        this.activity = activity;
        this.button = button;
    }
    /**
     * Shows the done state on the button, then installs CompletedTouchListener in place of the
     * earlier listener.
     */
    @Override
    public final void onFinished() {
        activity.styleDoneButton(button);
        // CompletedTouchListener consumes every touch, so the button's click never fires again.
        button.setOnTouchListener(new CompletedTouchListener());
    }
}
