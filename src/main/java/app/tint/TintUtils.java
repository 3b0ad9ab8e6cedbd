package app.tint;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.core.graphics.drawable.DrawableCompat;

public final class TintUtils {
    public static Drawable applyTint(Drawable sourceDrawable, ColorStateList colorStateList, PorterDuff.Mode mode) {
        // Below API 23 the drawable is mutated even with no tint list, so later changes stay off
        // drawables sharing its state.
        boolean forceTint = Build.VERSION.SDK_INT < 23;
        if (sourceDrawable == null) {
            return null;
        }
        if (colorStateList == null) {
            if (forceTint) {
                sourceDrawable.mutate();
            }
            return sourceDrawable;
        }
        sourceDrawable = DrawableCompat.wrap(sourceDrawable).mutate();
        DrawableCompat.setTintList(sourceDrawable, colorStateList);
        if (mode != null) {
            DrawableCompat.setTintMode(sourceDrawable, mode);
        }
        return sourceDrawable;
    }

    public static PorterDuffColorFilter createTintFilter(Drawable drawable, ColorStateList colorStateList, PorterDuff.Mode mode) {
        if (colorStateList == null || mode == null) {
            return null;
        }
        // The color is the one for the drawable's current state, or 0 if no state matches.
        return new PorterDuffColorFilter(colorStateList.getColorForState(drawable.getState(), 0), mode);
    }
}
