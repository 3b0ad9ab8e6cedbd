package e0;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

/** Stand-in for the drawable compat helper: hands on to androidx.core's DrawableCompat. */
public final class a_2 {
    public static Drawable i(Drawable drawable) {
        return DrawableCompat.wrap(drawable);
    }

    public static void h(Drawable drawable, PorterDuff.Mode mode) {
        DrawableCompat.setTintMode(drawable, mode);
    }
}
