/*
 * Answers two setup questions from system state. isImeEnabled scans the enabled input methods for
 * one from this app's package. isImeSelected reads the secure default input method setting.
 */
package app.ime.locale;

import android.content.Context;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

/**
 * Whether this app's keyboard is enabled in the system's input method settings, and whether it is
 * the selected (default) input method.
 */
public final class PermissionChecker {

    public static boolean isImeEnabled(Context context, InputMethodManager imm) {
        for (InputMethodInfo info : imm.getEnabledInputMethodList()) {
            if (info.getPackageName().equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    public static boolean isImeSelected(Context context, InputMethodManager imm) {
        String selected = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
        // The setting holds a package/class id. The slash keeps a package a.b from matching
        // a.bc/X, and a null setting gives false.
        return selected != null && selected.startsWith(context.getPackageName() + "/");
    }
}
