/*
 * Describes one suggestion candidate with its word, frequency and typing context. Equality and
 * hashing look only at word, so a list can use contains to skip a candidate whose word it already
 * holds, whatever its other fields.
 */
package suggestion;

/**
 * One word of the suggestion strip or of a producer's list. Two entries are equal when their words
 * are, so a list can drop repeated words with contains.
 */
public class SuggestedWord {
    /**
     * May be null; equals, hashCode and toString all cope with that.
     */
    public String word;
    public int frequency;
    /** What the user typed when this candidate was made; never null. */
    public String typedWord = "";
    /** The typed text recorded with a pick. */
    public String typedText;
    /** The lower-cased form a producer matched. */
    public String normalized;
    public int letterCount;
    /** Came from the native dictionary: a pick counts towards the native-word total. */
    public boolean fromDictionary;

    @Override
    public boolean equals(Object o) {
        // String.valueOf turns a null word into "null", so a null word never throws and equals a
        // word that is literally "null".
        return o instanceof SuggestedWord && String.valueOf(word).equals(String.valueOf(((SuggestedWord) o).word));
    }

    @Override
    public int hashCode() {
        // Built from the same text as equals, so equal words give equal hashes in hash-based
        // collections.
        return String.valueOf(word).hashCode();
    }

    @Override
    public String toString() {
        // Returns null when word is null.
        return word;
    }
}
