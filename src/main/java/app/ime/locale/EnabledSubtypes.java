/*
 * Static holder for an enabled-subtypes list and a flag; the list starts as an immutable empty
 * list until it is reassigned.
 */
package app.ime.locale;

import android.view.inputmethod.InputMethodSubtype;

import java.util.Collections;
import java.util.List;

public final class EnabledSubtypes {
    public static List<InputMethodSubtype> enabledSubtypes;
    public static boolean enabled;
    static {
        enabledSubtypes = Collections.emptyList();
    }
}
