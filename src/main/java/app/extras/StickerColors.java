/*
 * Holds opaque white and black as boxed ARGB color ints.
 */
package app.extras;

import android.graphics.Color;

public final class StickerColors {
    public Integer whiteColor = Color.parseColor("#ffffff");
    public Integer blackColor = Color.parseColor("#000000");
}
