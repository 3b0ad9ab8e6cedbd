package graphics;

import androidx.core.graphics.ColorUtils;

/** Stand-in for a colour library helper: hands on to androidx.core ColorUtils */
public final class ColorMath {
    public static int rgb(float x, float y, float z) {
        return ColorUtils.XYZToColor(x, y, z);
    }
}
