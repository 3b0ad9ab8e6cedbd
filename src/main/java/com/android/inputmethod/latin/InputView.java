/*
 * Records where the user touches the keyboard by overriding dispatch. Each down or move stores raw
 * screen coordinates in one static array shared by all instances, then passes the event on
 * unchanged.
 */
package com.android.inputmethod.latin;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/** The keyboard's root view; remembers where on the screen it was last touched. */
public final class InputView extends LinearLayout {
    private static final int[] touchLocation = new int[2];

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns the array itself, so callers see later touches, and a write by one caller changes
     * what the others read.
     */
    public static int[] getTouchLocation() {
        return touchLocation;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            touchLocation[0] = (int) event.getRawX();
            touchLocation[1] = (int) event.getRawY();
        }
        return super.dispatchTouchEvent(event);
    }
}
