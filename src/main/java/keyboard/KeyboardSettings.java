/*
 * Holds one InputState built from the context and the editor config. initialize replaces it with a
 * fresh object, so earlier references keep the old values. The static instance is not assigned
 * here.
 */
package keyboard;

import android.content.Context;

import java.util.Locale;

import ime.EditorConfig;
import settings.InputState;

/**
 * Holds the keyboard's settings for the current editor (current). The keyboard makes it when it
 * starts and initializes it for each editor; the keyboard settings screen re-reads it.
 */
public final class KeyboardSettings {
    public static KeyboardSettings instance;

    public InputState current;

    public KeyboardSettings(Context context, EditorConfig editorConfig) {
        initialize(context, Locale.getDefault(), editorConfig);
    }

    public void initialize(Context context, Locale locale, EditorConfig editorConfig) {
        current = new InputState(context, editorConfig);
    }
}
