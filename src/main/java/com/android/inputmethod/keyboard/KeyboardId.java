/*
 * An immutable wrapper of one int; KeyboardSwitcher caches keyboards under it and maps it to a
 * layout.
 */
package com.android.inputmethod.keyboard;

/** Which keyboard a layout is: 9 Punjabi phonetic (14 shifted), 0 English (1 shifted), 5 symbols, 10 Gurmukhi. */
public final class KeyboardId {
    public final int elementId;

    public KeyboardId(int elementId) {
        this.elementId = elementId;
    }
}
