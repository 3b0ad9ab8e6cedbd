/*
 * A text view with only the context constructor, so it can be built in code but not inflated from
 * layout XML.
 */
package com.android.inputmethod.latin.suggestions;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

/** The enlarged word shown while a strip word is held. */
public final class HintPreviewView extends AppCompatTextView {
    public HintPreviewView(Context context) {
        super(context);
    }
}
