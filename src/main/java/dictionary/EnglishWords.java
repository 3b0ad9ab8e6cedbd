/*
 * Looks a lowercase Latin key up in a fixed static map and wraps any hit in a SuggestedWord whose
 * frequency is left at its default.
 */
package dictionary;

import java.util.ArrayList;
import java.util.HashMap;

import suggestion.SuggestedWord;

/** English and loan words typed in Latin letters, with their Gurmukhi spellings. */
public final class EnglishWords {
    private static final HashMap<String, String> WORDS = new HashMap<>();

    static {
        WORDS.put("phone", "\u0a2b\u0a3c\u0a4b\u0a28");
        WORDS.put("school", "\u0a38\u0a15\u0a42\u0a32");
    }

    /** The Gurmukhi spelling of an exact match, in a fresh list (empty when unknown). */
    public static ArrayList<SuggestedWord> lookup(String lowerLatin) {
        ArrayList<SuggestedWord> found = new ArrayList<>();
        // Matching is exact and case-sensitive, so callers must lowercase the key before calling.
        String gurmukhi = WORDS.get(lowerLatin);
        if (gurmukhi != null) {
            SuggestedWord word = new SuggestedWord();
            word.word = gurmukhi;
            word.typedWord = lowerLatin;
            found.add(word);
        }
        return found;
    }
}
