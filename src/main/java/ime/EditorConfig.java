/*
 * Copies the input type out of the given EditorInfo at construction, so editorInfo must not be
 * null.
 */
package ime;

import android.view.inputmethod.EditorInfo;

/** The attributes of the editor the keyboard types into. */
public final class EditorConfig {
    public final int inputType;

    public EditorConfig(EditorInfo editorInfo, boolean fullscreen, String packageName) {
        this.inputType = editorInfo.inputType;
    }
}
