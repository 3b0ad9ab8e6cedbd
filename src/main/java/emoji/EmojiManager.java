/*
 * Static fields shared across the process, plus an instance that holds the emoji lookup map, the
 * categories and the category provider; this class assigns none of them itself.
 */
package emoji;

import android.content.Context;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

/** The emoji set-up of the running app, filled by AppContext's emoji thread. */
public final class EmojiManager {
    public static Context context;
    public static EmojiManager instance;
    public static ThemeColors theme;
    public static ThemeColors popupTheme;
    public static boolean customRendering;
    /** Longer keys first, so that a key is tried before its prefixes. */
    public static final Comparator<String> EMOJI_COMPARATOR = new Comparator<String>() {
        @Override
        public int compare(String first, String second) {
            // A 4-char key sorts before a 2-char key, and keys of equal length compare as 0.
            return second.length() - first.length();
        }
    };

    public final Map<String, Emoji> emojiMap = new HashMap<>();
    public Category[] categories;
    public EmojiCategoryProvider categoryProvider;
}
