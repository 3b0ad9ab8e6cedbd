/*
 * Follows the editor's caps mode on the English keyboard by switching between keyboards 0 and 1.
 * autoShifted marks a shift made this way, and only such a shift is taken back when caps ends. The
 * Punjabi entry point does nothing.
 */
package state;

import com.android.inputmethod.keyboard.KeyboardSwitcher;

/**
 * Takes the editor's caps mode after each edit (SuggestionController.updateShiftState) and
 * shifts the English keyboard for it: caps on keyboard 0 shifts to 1; no caps takes back a shift
 * that was made this way. A shift the user made stays.
 */
public final class SuggestionStateSink {
    public final KeyboardSwitcher switcher;
    public int recapitalizeMode = -1;
    /** Keyboard 1 was chosen by the caps mode, not by the shift key. */
    public boolean autoShifted;

    public SuggestionStateSink(KeyboardSwitcher switcher) {
        this.switcher = switcher;
    }

    /**
     * Only keyboards 0 and 1 are touched; on any other keyboard both branches are skipped.
     */
    public void updateShiftState(int capsMode, int recapitalizeMode) {
        int id = switcher.getKeyboard().id.elementId;
        // Caps asked for while unshifted moves to keyboard 1 and records that the caps mode did
        // it.
        if (capsMode != 0 && id == 0) {
            switcher.switchKeyboard(1);
            autoShifted = true;
        } else if (capsMode == 0 && id == 1 && autoShifted) {
            switcher.switchKeyboard(0);
            autoShifted = false;
        }
    }

    /** Punjabi is typed in lower-case Latin letters: the caps mode shifts nothing there. */
    public void updateAltShiftState(int capsMode, int recapitalizeMode) {
    }
}
