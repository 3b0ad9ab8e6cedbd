/*
 * Consumes every event by returning true, so taps during the progress trigger nothing.
 */
package app.touch;

import android.view.MotionEvent;
import android.view.View;

/** Swallows touches on a button while its progress runs. */
public final class ProgressTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
