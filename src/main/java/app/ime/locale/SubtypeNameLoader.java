/*
 * Resolves the ime_locale string like the locale name loader does. If that resource is missing, it
 * logs the subtype's mode, name id, locale and extra value with the current call stack, and
 * returns an empty string.
 */
package app.ime.locale;

import android.content.res.Resources;
import android.util.Log;
import android.view.inputmethod.InputMethodSubtype;

import com.obdarel.eazytype.punjabi.free.R;

/**
 * Load the subtype name
 */
public final class SubtypeNameLoader extends LocalizedResourceLoader {
    public final InputMethodSubtype subtype;

    public SubtypeNameLoader(InputMethodSubtype subtype) {
        this.subtype = subtype;
    }

    /**
     * Returns the IME locale string, or an empty string after logging the subtype if it is missing.
     */
    @Override
    public final Object resolve(Resources defaultResources) {
        try {
        return defaultResources.getString(R.string.ime_locale);
        }catch(Resources.NotFoundException e){
            String packageName = LayoutResources.PACKAGE;
            StringBuilder stackTrace = new StringBuilder();
            // A new exception is created only to capture the stack. The loop starts at index 1 to
            // leave out resolve's own frame.
            StackTraceElement[] elements = new RuntimeException().getStackTrace();
            // skip the current frame
            for (int i = 1; i < elements.length && i < Integer.MAX_VALUE; i++) {
                stackTrace.append(elements[i].toString() + "\n");
            }
            Log.w("l", "Unknown subtype: mode=" + subtype.getMode() + " nameResId=" + subtype.getNameResId() + " locale=" + subtype.getLocale() + " extra=" + subtype.getExtraValue() + "\n" + stackTrace.toString());
            return "";
        }
    }
}
