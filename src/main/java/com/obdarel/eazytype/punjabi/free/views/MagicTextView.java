/*
 * A text view that always measures itself at its layout params' width and height.
 */
package com.obdarel.eazytype.punjabi.free.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** Draws the text of a text sticker (layout auto_size_textview). */
public class MagicTextView extends AppCompatTextView {
    public MagicTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Takes its layout params' size (the sticker's 512 x 512) whatever it is asked, so the autosize fits the text in. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Layout params must be set before measuring and hold both sizes in pixels, because the
        // parent's measure specs are discarded here.
        super.onMeasure(MeasureSpec.makeMeasureSpec(getLayoutParams().width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(getLayoutParams().height, MeasureSpec.EXACTLY));
    }
}
