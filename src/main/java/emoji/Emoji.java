/*
 * Plain mutable model of an emoji. In this class getDrawable always returns null and
 * isGlyphMissing always returns true, unless a subclass overrides them. No constructor sets base.
 */
package emoji;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One emoji: its text, its skin tone variants and, for a variant, its base emoji.
 */
public class Emoji {
    public String unicode;
    public List<Emoji> variants = new ArrayList<>();
    public Emoji base;

    public Emoji() {
    }

    public Emoji(String unicode) {
        this.unicode = unicode;
    }

    public Emoji(String unicode, Emoji[] variants) {
        this.unicode = unicode;
        // The array is copied into a fresh growable list, so adding variants later does not touch
        // the caller's array.
        this.variants = new ArrayList<>(Arrays.asList(variants));
    }

    /** The emoji's drawable, or null when it has none. */
    public Drawable getDrawable(Context context) {
        return null;
    }

    public Drawable getDrawable(View view) {
        return null;
    }

    /** True while the emoji has no glyph to draw. */
    public boolean isGlyphMissing() {
        return true;
    }
}
