/*
 * Adds a progress overlay to MorphButton. morphToProgress reshapes the button and arms the bar,
 * setProgress stores the value and redraws, and onDraw paints the bar over the button's own
 * drawing.
 */
package com.obdarel.eazytype.punjabi.free.views.morphingbutton.impl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import morph.MorphButton;
import progress.ProgressView;

/**
 * A morphing button that can turn into a flat progress bar: the bar fills from the left in the
 * progress colour as setProgress goes from 0 to 100.
 */
public class LinearProgressButton extends MorphButton implements ProgressView {

    public int progress;
    public int progressColor;
    public int progressRadius;
    public boolean progressShown;

    public LinearProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void morph(ButtonParams params) {
        // Any plain morph hides the bar, so leaving progress mode needs only another morph.
        progressShown = false;
        super.morph(params);
    }

    public void morphToProgress(int bgColor, int progressColor, int radius, int width, int height, int duration) {
        ButtonParams params = new ButtonParams();
        params.duration = duration;
        params.cornerRadius = radius;
        params.width = width;
        params.height = height;
        params.color = bgColor;
        params.colorDark = bgColor;
        // morph clears progressShown, so the bar fields are set after it; doing it the other way
        // round would leave the bar hidden.
        morph(params);
        this.progressColor = progressColor;
        this.progressRadius = radius;
        this.progress = 0;
        this.progressShown = true;
    }

    @Override
    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (progressShown && progress > 0) {
            GradientDrawable bar = shape(progressColor, progressRadius);
            // The multiplication comes before the division to keep integer precision: a 300 px
            // width at progress 40 gives 120 px. Values above 100 fill the whole width, and 0 or
            // below draw nothing (see the check above).
            bar.setBounds(0, 0, getWidth() * Math.min(progress, 100) / 100, getHeight());
            bar.draw(canvas);
        }
    }
}
