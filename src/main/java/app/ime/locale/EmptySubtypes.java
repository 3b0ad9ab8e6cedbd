/*
 * Holds one shared zero-length subtype array that callers can return instead of allocating a new
 * one.
 */
package app.ime.locale;

import android.view.inputmethod.InputMethodSubtype;

public final class EmptySubtypes {
    public static final InputMethodSubtype[] EMPTY_SUBTYPES = new InputMethodSubtype[0];
}
