/*
 * Describes one keyboard theme and the stored choice among them. choose writes the theme's id, and
 * getInstance reads the id back and picks the theme by its index, so an id only means something as
 * a position in d0_2.THEMES.
 */
package theme;

import android.content.Context;
import android.preference.PreferenceManager;

import androidx.lifecycle.d0_2;

/**
 * A keyboard theme: its id (its index in d0_2.THEMES), its style and its name. getInstance gives
 * the chosen one.
 */
public final class ThemeHelper {
    /**
     * Must equal this theme's index in d0_2.THEMES, since getInstance looks the theme up by that
     * index.
     */
    public final int id;
    public final int styleRes;
    public final String name;

    public ThemeHelper(int id, int styleRes, String name) {
        this.id = id;
        this.styleRes = styleRes;
        this.name = name;
    }

    /** The theme list calls it before it shows the themes; the choice is read anew at each getInstance, so nothing is loaded here. */
    public static void init(Context context) {
    }

    /** Stores this theme as the chosen one; the keyboard takes it when its input view is shown next. */
    public void choose(Context context) {
        // apply writes in the background; getInstance reads from the same preferences object, so a
        // lookup right after still finds the new id.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("keyboard_theme_id", id).apply();
    }

    /** The theme stored as chosen (default prefs, "keyboard_theme_id"); the first one if none or unknown. */
    public static ThemeHelper getInstance(Context context) {
        int id = PreferenceManager.getDefaultSharedPreferences(context).getInt("keyboard_theme_id", 0);
        // A stored id that is negative or past the end of the list falls back to the first theme.
        return id >= 0 && id < d0_2.THEMES.length ? d0_2.THEMES[id] : d0_2.THEMES[0];
    }
}
