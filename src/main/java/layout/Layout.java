/*
 * One process-wide static int, 0 until some code assigns it.
 */
package layout;

/** Emoji icon size. */
public final class Layout {
    public static int iconSize;
}
