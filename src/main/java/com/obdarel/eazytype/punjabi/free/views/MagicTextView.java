package com.obdarel.eazytype.punjabi.free.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** Draws the text of a text sticker (layout auto_size_textview). */
public class MagicTextView extends AppCompatTextView {
    public MagicTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
