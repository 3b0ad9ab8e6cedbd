package popup;

import android.view.KeyEvent;
import android.view.View;

public final class MenuKeyListener implements View.OnKeyListener {
    public final StickerMenuPopup host;

    public MenuKeyListener(StickerMenuPopup stickerMenuPopup) {
        this.host = stickerMenuPopup;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Acts only on the first ACTION_UP of KEYCODE_MENU while the popup is showing.
        // Any other key returns false and is handled normally.
        if (keyCode != KeyEvent.KEYCODE_MENU || keyEvent.getRepeatCount() != 0 || keyEvent.getAction() != KeyEvent.ACTION_UP || this.host.popup == null || !this.host.popup.isShowing()) {
            return false;
        }
        StickerMenuPopup.ScrollTrackingPopup popup = this.host.popup;
        if (popup != null) {
            popup.dismiss();
        }
        return true;
    }
}
