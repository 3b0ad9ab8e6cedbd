/*
 * Progress listener for the base setup flow: once the ProgressController reports finished, it
 * restyles the button through applyButtonStyle, with the activity's animation duration and the
 * literal 2, then switches its touch listener to CompletedTouchListener.
 */
package app.setup;

import com.obdarel.eazytype.punjabi.free.setup.SetupBaseActivity;
import com.obdarel.eazytype.punjabi.free.views.morphingbutton.impl.LinearProgressButton;

import app.extras.ProgressController;
import app.touch.CompletedTouchListener;

public final class SetupMorphCallback implements ProgressController.ProgressListener {
    public final SetupBaseActivity activity;
    public final LinearProgressButton button;
    public SetupMorphCallback(SetupBaseActivity activity, LinearProgressButton button) {
        this.activity = activity;
        this.button = button;
    }
    @Override
    public final void onFinished() {
        activity.applyButtonStyle(button, activity.getAnimationDuration(), 2);
        button.setOnTouchListener(new CompletedTouchListener());
    }
}
