/*
 * Gives the side of a square emoji cell in pixels for the emoji grids.
 */
package metrics;

import android.content.Context;

/** Emoji cell sizes. */
public final class Metrics {
    public static int defaultSize;

    /** Width of one emoji cell in pixels: 48 dp, at least 1. */
    public static int cellWidth(Context context) {
        // The floor of 1 keeps a cell non-empty even when 48 dp rounds to 0 on a near-zero
        // density.
        return Math.max(1, DisplayUnits.dpToPx(context, 48.0f));
    }
}
