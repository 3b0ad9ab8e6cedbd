package ime;

import android.view.inputmethod.EditorInfo;

/** The attributes of the editor the keyboard types into. */
public final class EditorConfig {
    public final EditorInfo editorInfo;
    public final int inputType;
    public final boolean fullscreen;
    public final String packageName;

    public EditorConfig(EditorInfo editorInfo, boolean fullscreen, String packageName) {
        this.editorInfo = editorInfo;
        this.inputType = editorInfo.inputType;
        this.fullscreen = fullscreen;
        this.packageName = packageName;
    }
}
