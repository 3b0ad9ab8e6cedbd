/*
 * Converts density-independent pixels to whole pixels for the screen of the given context.
 */
package metrics;

import android.content.Context;

/** Screen unit conversion. */
public final class DisplayUnits {
    /** dp to whole pixels on this screen. */
    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the truncating cast rounds to the nearest pixel: 5 dp at density 1.5
        // is 7.5, which becomes 8.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
