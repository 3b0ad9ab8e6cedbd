/*
 * Wraps the editor's InputConnection and mirrors each edit in local state. Commits and composing
 * updates move an expected cursor by the change in length and grow a cache of committed text.
 * Deletions shrink that cache, and reloadTextCache refills it from the editor. An expected
 * selection of -1 means the position is unknown, and it stays -1 through later edits.
 */
package connection;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;

import com.android.inputmethod.latin.LatinIME;

/**
 * The keyboard's way into the editor: the current InputConnection plus what the keyboard expects
 * there (selection, composing text, text before it), kept in step with its own edits. Does
 * nothing, and reads null, while no editor is connected.
 */
public final class RichInputConnection {
    public final LatinIME parent;
    public InputConnection inputConnection;
    public int expectedSelectionStart = -1;
    public int expectedSelectionEnd = -1;
    public CharSequence composingText = "";
    public final StringBuilder committedTextBeforeComposingText = new StringBuilder();

    public RichInputConnection(LatinIME parent) {
        this.parent = parent;
    }

    public boolean isConnected() {
        return inputConnection != null;
    }

    /** Reads the text before the cursor again; false when the editor gives none. */
    public boolean reloadTextCache() {
        committedTextBeforeComposingText.setLength(0);
        // At most 1024 characters are read, so with longer text the cache holds only its tail.
        CharSequence before = getTextBeforeCursor(1024, 0);
        if (before == null) {
            return false;
        }
        committedTextBeforeComposingText.append(before);
        return true;
    }

    public void clearCaches() {
        composingText = "";
        committedTextBeforeComposingText.setLength(0);
    }

    public CharSequence getTextBeforeCursor(int length, int flags) {
        return isConnected() ? inputConnection.getTextBeforeCursor(length, flags) : null;
    }

    /** Replaces the composing text (if any) with text; the caller may pass a live builder. */
    public void commitText(CharSequence text) {
        if (!isConnected()) {
            return;
        }
        // Converting to a String first takes a snapshot, so later changes to a passed builder
        // reach neither the editor nor the cache.
        String committed = text.toString();
        inputConnection.commitText(committed, 1);
        // Committed text replaces the composing text, so the cursor moves by the difference in
        // length: composing "ab" committed as "abc" moves it by 1.
        moveExpectedCursor(committed.length() - composingText.length());
        committedTextBeforeComposingText.append(committed);
        composingText = "";
    }

    public void setComposingText(CharSequence text) {
        if (!isConnected()) {
            return;
        }
        String composing = text.toString();
        inputConnection.setComposingText(composing, 1);
        moveExpectedCursor(composing.length() - composingText.length());
        composingText = composing;
    }

    public void updateComposingText(CharSequence text) {
        setComposingText(text);
    }

    public void finishComposingText() {
        if (!isConnected()) {
            return;
        }
        inputConnection.finishComposingText();
        // The composing text stays in the editor as plain text, so it moves into the committed
        // cache; the cursor does not move.
        committedTextBeforeComposingText.append(composingText);
        composingText = "";
    }

    public void deleteTextBeforeCursor(int length) {
        if (!isConnected()) {
            return;
        }
        inputConnection.deleteSurroundingText(length, 0);
        // Clamped at 0, so deleting more than the cache holds empties it instead of throwing.
        int kept = Math.max(0, committedTextBeforeComposingText.length() - length);
        committedTextBeforeComposingText.setLength(kept);
        moveExpectedCursor(-length);
    }

    /** The code point just before the cursor, or -1 when there is none. */
    public int getCodePointBeforeCursor() {
        // Two chars are read so that a surrogate pair comes back whole. codePointBefore then joins
        // the pair into one code point, and otherwise returns the single char.
        CharSequence before = getTextBeforeCursor(2, 0);
        if (TextUtils.isEmpty(before)) {
            return -1;
        }
        return Character.codePointBefore(before, before.length());
    }

    public void sendKeyEvent(KeyEvent event) {
        if (isConnected()) {
            inputConnection.sendKeyEvent(event);
        }
    }

    private void moveExpectedCursor(int delta) {
        // Skipped while the position is unknown. Otherwise the start is clamped at 0 (5 minus 7
        // gives 0), and the selection collapses to a plain cursor.
        if (expectedSelectionStart >= 0) {
            expectedSelectionStart = Math.max(0, expectedSelectionStart + delta);
            expectedSelectionEnd = expectedSelectionStart;
        }
    }
}
