/*
 * Loads keys from an XML layout through the platform Keyboard and tags them with a KeyboardId that
 * LatinIME reads.
 */
package com.android.inputmethod.keyboard;

import android.content.Context;

/** A key layout together with its keyboard id. */
public final class Keyboard extends android.inputmethodservice.Keyboard {
    public final KeyboardId id;

    public Keyboard(Context context, int xmlLayoutResId, int elementId) {
        super(context, xmlLayoutResId);
        this.id = new KeyboardId(elementId);
    }
}
