/*
 * Sends a backspace as a DEL key down/up pair, either through LatinIME's static inputConnection or
 * through the instance's rich connection.
 */
package app.ime.locale;

import android.os.SystemClock;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import com.android.inputmethod.latin.LatinIME;

import java.util.Locale;

public final class KeyEventSender {
    public static final int version;

    static {
        version = 0;
        Locale.getDefault();
        for (int i = 3; i > 0 && RecapitalizeStatus.ROTATION_STYLE[i] != 3; i--) {}
    }

    /**
     * Both events share downTime t, and the up event gets a fresh event time. They are marked as
     * coming from the virtual keyboard device.
     */
    public static void sendBackspaceTimed() {
        final long t = SystemClock.uptimeMillis();
        LatinIME.inputConnection.sendKeyEvent(new KeyEvent(t, t, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL, 0, 0, KeyCharacterMap.VIRTUAL_KEYBOARD, 0, 6));
        LatinIME.inputConnection.sendKeyEvent(new KeyEvent(SystemClock.uptimeMillis(), t, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL, 0, 0, KeyCharacterMap.VIRTUAL_KEYBOARD, 0, 6));
    }
    public static void sendBackspace() {
        // Uses the two-argument KeyEvent constructor, so no down or event time is set. The events
        // go through the input logic's connection wrapper instead of the raw one.
        LatinIME.instance.inputLogic.richConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        LatinIME.instance.inputLogic.richConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
    }
}
