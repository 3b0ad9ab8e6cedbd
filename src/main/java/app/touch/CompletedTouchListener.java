/*
 * Returns true for every event, so the view's own touch and click handling never runs.
 */
package app.touch;

import android.view.MotionEvent;
import android.view.View;

/** Swallows touches on a button whose step is done. */
public final class CompletedTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
