/*
 * Starts a StringBuilder that already holds the given text.
 */
package strings;

/** String helpers. */
public final class StringBuilders {
    public static StringBuilder startingWith(String start) {
        return new StringBuilder(start);
    }
}
