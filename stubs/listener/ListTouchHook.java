package listener;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the base of popup.StickerMenuPopup: a touch hook whose takesTouch(event, list)
 * tells whether it takes a list's touch (it takes none).
 */
public abstract class ListTouchHook {
    public ListTouchHook(int kind) {
    }

    public boolean takesTouch(MotionEvent event, RecyclerView list) {
        return false;
    }
}
