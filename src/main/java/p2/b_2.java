package p2;

import android.content.Context;

/** Screen unit conversion. */
public final class b_2 {
    /** dp to whole pixels on this screen. */
    public static int a(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
