/*
 * Replaces two-letter Latin spellings with single placeholder characters, applied row by row in
 * table order.
 */
package replacements;

/**
 * Latin letter pairs of Punjabi typed in Latin letters, each replaced by the one placeholder letter
 * that the data files use for it. Applied in table order, so "ch" comes before its "Êh" (chh).
 */
public final class LatinPairs {
    /**
     * Order matters: the fourth key begins with the third row's replacement, so it can only match
     * once "ch" has been replaced. "chh" therefore becomes one character in two passes.
     */
    public static final String[][] PUNJABI_LATIN_PAIRS = {
            {"kh", "\u00c0"},
            {"gh", "\u00c2"},
            {"ch", "\u00ca"},
            {"\u00cah", "\u00d8"},
            {"jh", "\u00c3"},
            {"th", "\u00c4"},
            {"dh", "\u00c5"},
            {"ph", "\u00c6"},
            {"bh", "\u00c7"},
            {"sh", "\u00c8"},
            {"rh", "\u00c9"},
    };
}
