/*
 * Maps each letter group to its Gurmukhi characters, index for index with LatinLetters. There are
 * 10 vowels and 28 consonants on both sides; the 9 vowel marks match vowels 1 to 9, and the virama
 * group holds one character.
 */
package transliteration;

import java.util.HashMap;

/**
 * Gurmukhi letters by group, index-aligned with LatinLetters; "vowelMarks" lines up with
 * vowels[1..]. Every value is one UTF-16 char (the loader reverses pieces char by char).
 */
public final class GurmukhiLetters {
    public final HashMap<String, String[]> letters = new HashMap<>();

    public GurmukhiLetters() {
        letters.put("vowels", new String[]{"\u0a05", "\u0a06", "\u0a07", "\u0a08", "\u0a09", "\u0a0a", "\u0a0f", "\u0a10", "\u0a13", "\u0a14"});
        // Entries 21 and 22 hold the same character, so the Latin spellings "v" and "w" give the
        // same letter.
        letters.put("consonants", new String[]{"\u0a15", "\u0a16", "\u0a17", "\u0a18", "\u0a1a", "\u0a1b", "\u0a1c", "\u0a1d",
                "\u0a24", "\u0a25", "\u0a26", "\u0a27", "\u0a28", "\u0a2a", "\u0a2b", "\u0a2c", "\u0a2d", "\u0a2e", "\u0a2f",
                "\u0a30", "\u0a32", "\u0a35", "\u0a35", "\u0a38", "\u0a36", "\u0a39", "\u0a5b", "\u0a5e"});
        // There is no mark for vowel 0, "a"; entry i here belongs to vowel i + 1.
        letters.put("vowelMarks", new String[]{"\u0a3e", "\u0a3f", "\u0a40", "\u0a41", "\u0a42", "\u0a47", "\u0a48", "\u0a4b", "\u0a4c"});
        letters.put("virama", new String[]{"\u0a4d"});
    }
}
