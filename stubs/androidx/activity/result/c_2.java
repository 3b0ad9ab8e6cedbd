package androidx.activity.result;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the ads SDK's full-screen content callback (its obfuscated name): k = dismissed,
 * m = failed to show, o = shown. The stand-in ads never show, so nothing calls them. Under the
 * same name it is also the base of popup.StickerMenuPopup: a touch listener whose v(event, list)
 * tells whether it takes a list's touch (it takes none).
 */
public abstract class c_2 {
    public c_2() {
    }

    public c_2(int kind) {
    }

    public boolean v(MotionEvent event, RecyclerView list) {
        return false;
    }

    public void k() {
    }

    public void m() {
    }

    public void o() {
    }
}
