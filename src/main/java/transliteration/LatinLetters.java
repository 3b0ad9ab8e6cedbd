/*
 * Maps each letter group to its Latin spellings, index for index with GurmukhiLetters. There is no
 * vowelMarks group, since a mark takes the vowel's own spelling, and getAlternatives adds further
 * spellings for three vowels.
 */
package transliteration;

import java.util.HashMap;

/**
 * Latin spellings of the Gurmukhi letters, by group. Index i of a group spells index i of the same
 * group in GurmukhiLetters.
 */
public final class LatinLetters {
    public final HashMap<String, String[]> letters = new HashMap<>();

    public LatinLetters() {
        letters.put("vowels", new String[]{"a", "aa", "i", "ee", "u", "oo", "e", "ai", "o", "au"});
        // Both "ch" and "chh" are listed, as are both "v" and "w"; the two-letter spellings match
        // LatinPairs' keys.
        letters.put("consonants", new String[]{"k", "kh", "g", "gh", "ch", "chh", "j", "jh", "t", "th", "d", "dh", "n",
                "p", "ph", "b", "bh", "m", "y", "r", "l", "v", "w", "s", "sh", "h", "z", "f"});
    }

    /** Other spellings of a vowel: "A" is how the loader asks for the mark of a word-final "a". */
    public HashMap<String, String[]> getAlternatives() {
        // A new map is built on every call, so a caller can change it without affecting others.
        HashMap<String, String[]> alternatives = new HashMap<>();
        alternatives.put("aa", new String[]{"A"});
        alternatives.put("ee", new String[]{"ii"});
        alternatives.put("oo", new String[]{"uu"});
        return alternatives;
    }
}
