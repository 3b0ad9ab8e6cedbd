/*
 * Fixed punctuation constants read by the caps-mode and double-space-period logic.
 */
package settings;

/** Punctuation rules of the caps mode and of the double-space period. */
public final class InputParams {
    /**
     * The text that replaces a double space: a period followed by a space.
     */
    public final String sentenceSeparatorAndSpace = ". ";
    /** Sorted: ! . ? । ॥ */
    public final int[] sentenceTerminators = {'!', '.', '?', '\u0964', '\u0965'};
    public final char abbreviationMarker = '.';
    public final char sentenceSeparator = '.';
    public final boolean strictCapsRules = false;
    public final boolean skipClosingQuotes = true;
}
