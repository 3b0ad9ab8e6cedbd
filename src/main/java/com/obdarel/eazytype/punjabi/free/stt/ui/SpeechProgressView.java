/*
 * Draws a translucent filled circle centred in the view. setLevel maps the recognizer's dB reading
 * to the range 0..1 and requests a redraw, and onDraw turns that level into a radius.
 */
package com.obdarel.eazytype.punjabi.free.stt.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The voice panel's listening indicator: while the recognizer listens, a ring around the mic
 * whose size follows the voice level.
 */
public final class SpeechProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float level;

    public SpeechProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.argb(96, 30, 136, 229));
        setVisibility(INVISIBLE);
    }

    /** The voice level in dB as the recognizer reports it (about -2 to 10). */
    public void setLevel(float rmsdB) {
        // A reading of -2 gives 0, 4 gives 0.5 and 10 gives 1; readings outside that range are
        // clamped.
        level = Math.max(0f, Math.min(1f, (rmsdB + 2f) / 12f));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius runs from a quarter to half of the smaller side: a 200 px view gives 50 px at
        // level 0 and 100 px at level 1.
        float radius = Math.min(getWidth(), getHeight()) / 2f * (0.5f + level / 2f);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
    }
}
