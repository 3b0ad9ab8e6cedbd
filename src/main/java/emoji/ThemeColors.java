/*
 * Mutable colour holder whose fields are false and 0 until set.
 */
package emoji;

/** Colours of the emoji views. */
public final class ThemeColors {
    public boolean tinted;
    public int primaryColor;
    public int accentColor;
}
