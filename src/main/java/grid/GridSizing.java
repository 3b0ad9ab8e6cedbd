/*
 * One process-wide static int, 0 until some code assigns it.
 */
package grid;

/** How many emoji the grid holds. */
public final class GridSizing {
    public static int maxItems;
}
