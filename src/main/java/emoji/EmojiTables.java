/*
 * Static lookup data: category rows indexed like categoryTitles (0 to 7), an alias map, a set of
 * skin-tone emoji, and a helper that strips tone modifiers by regex.
 */
package emoji;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The emoji tables: the emoji of each of the eight categories, their titles, the emoji of each
 * sprite sheet by position (emoji/&lt;category&gt;_&lt;index&gt;.png), aliases of other spellings
 * and the emoji that take skin tones.
 */
public final class EmojiTables {
    public static final String[][] categoryEmojis = {
        {"\uD83D\uDE00", "\uD83D\uDE02", "\uD83D\uDE0D", "\uD83D\uDC4D", "\uD83D\uDC4B"},
        {"\uD83D\uDC36", "\uD83C\uDF38"},
        {"\uD83C\uDF4E", "\uD83C\uDF55"},
        {"\u26BD", "\uD83C\uDF89"},
        {"\uD83D\uDE97", "\u2708\uFE0F"},
        {"\uD83D\uDCA1", "\uD83D\uDCF1"},
        {"\u2764\uFE0F", "\u2705"},
        {"\uD83C\uDDEE\uD83C\uDDF3", "\uD83C\uDFC1"}
    };

    public static final String[] categoryTitles = {
        "People", "Nature", "Food", "Activity", "Travel", "Objects", "Symbols", "Flags"
    };

    /**
     * The same array object as categoryEmojis, not a copy, so a change made through either one
     * shows in both.
     */
    public static final String[][] sheetEmojis = categoryEmojis;

    public static final Map<CharSequence, CharSequence> aliases = new HashMap<>();

    public static final Set<String> skinToneEmojis = new HashSet<>(Arrays.asList("\uD83D\uDC4D", "\uD83D\uDC4B"));

    static {
        // Each key is its value without the trailing U+FE0F.
        aliases.put("\u2708", "\u2708\uFE0F");
        aliases.put("\u2764", "\u2764\uFE0F");
    }

    /** The emoji without its skin tone modifiers (U+1F3FB to U+1F3FF). */
    public static String withoutSkinTone(String emoji) {
        // The pattern matches the high surrogate D83C followed by a low surrogate from DFFB to
        // DFFF, so whole modifier pairs are removed wherever they occur and all other text stays
        // unchanged.
        return emoji.replaceAll("\uD83C[\uDFFB-\uDFFF]", "");
    }
}
