package k2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One emoji: its text t, its skin tone variants v and, for a variant, its base emoji w.
 */
public class a_2 {
    public String t;
    public List<a_2> v = new ArrayList<>();
    public a_2 w;

    public a_2() {
    }

    public a_2(String t) {
        this.t = t;
    }

    public a_2(String t, a_2[] variants) {
        this.t = t;
        this.v = new ArrayList<>(Arrays.asList(variants));
    }

    /** The emoji's drawable, or null when it has none. */
    public Drawable b(Context context) {
        return null;
    }

    public Drawable c(View view) {
        return null;
    }

    /** True while the emoji has no glyph to draw. */
    public boolean d() {
        return true;
    }
}
