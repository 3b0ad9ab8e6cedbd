/*
 * Restyles a button from one ButtonParams in a single morph call. The background, label and
 * centred icon change at once, and only the size is animated, by rewriting the view's own layout
 * params on every frame. Without layout params the size stays as it is.
 */
package morph;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.Button;

/**
 * A button that morphs into a new size, shape, colour and label (or icon), animated over the
 * given duration or at once for 0.
 */
public class MorphButton extends Button {

    /**
     * Target state for morph. Width and height are pixels, duration is in milliseconds, an iconRes
     * of 0 means no icon, and a null text means an empty label.
     */
    public static class ButtonParams {
        public int duration;
        public int cornerRadius;
        public int width;
        public int height;
        public int color;
        public int colorDark;
        public int iconRes;
        public String text;
    }

    /**
     * Read by onDraw on every frame, so a morph that clears it removes the icon at the next
     * redraw.
     */
    public Drawable icon;

    public MorphButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void morph(ButtonParams params) {
        // A StateListDrawable picks the first entry whose states match, so the pressed entry must
        // come before the catch-all empty state set; in the other order the button would never
        // show colorDark.
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_pressed}, shape(params.colorDark, params.cornerRadius));
        background.addState(new int[]{}, shape(params.color, params.cornerRadius));
        setBackground(background);
        setText(params.text == null ? "" : params.text);
        // The icon is not set as a compound drawable; onDraw paints it itself, centred over the
        // text.
        icon = params.iconRes == 0 ? null : getContext().getResources().getDrawable(params.iconRes);

        final ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // A view that is not yet attached to a parent has no layout params, so it gets the new
        // look but keeps its size.
        if (layoutParams == null) {
            return;
        }
        // A negative width such as MATCH_PARENT or WRAP_CONTENT is no size to start from, so the
        // measured width is used instead; before layout this is 0.
        final int fromWidth = layoutParams.width >= 0 ? layoutParams.width : getWidth();
        final int fromHeight = layoutParams.height >= 0 ? layoutParams.height : getHeight();
        final int toWidth = params.width;
        final int toHeight = params.height;
        // A duration of 0 or less jumps straight to the target size and starts no animator.
        if (params.duration <= 0) {
            layoutParams.width = toWidth;
            layoutParams.height = toHeight;
            setLayoutParams(layoutParams);
            return;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(params.duration);
        // Every frame writes the interpolated size into the same params object and applies it
        // again. Growing from 100 to 300 px, a fraction of 0.25 gives 100 + round(200 × 0.25) =
        // 150.
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = (Float) animation.getAnimatedValue();
                layoutParams.width = fromWidth + Math.round((toWidth - fromWidth) * fraction);
                layoutParams.height = fromHeight + Math.round((toHeight - fromHeight) * fraction);
                setLayoutParams(layoutParams);
            }
        });
        animator.start();
    }

    /**
     * One rounded, single-colour shape; the cornerRadius is in pixels.
     */
    public static GradientDrawable shape(int color, int cornerRadius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(cornerRadius);
        return drawable;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The icon is drawn after the background and the text so it sits on top of both.
        super.onDraw(canvas);
        if (icon != null) {
            // Centres the icon at its intrinsic size. An icon larger than the button gets negative
            // offsets and is clipped to the view.
            int left = (getWidth() - icon.getIntrinsicWidth()) / 2;
            int top = (getHeight() - icon.getIntrinsicHeight()) / 2;
            icon.setBounds(left, top, left + icon.getIntrinsicWidth(), top + icon.getIntrinsicHeight());
            icon.draw(canvas);
        }
    }
}
