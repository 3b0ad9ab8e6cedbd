/*
 * Static table of 575 rows: two are filled and the rest are filler, so no slot is ever null.
 */
package input.punjabi;

/**
 * Native-word file table for longer key slugs: {file name in native_files/, slug prefix}; the last
 * row whose prefix starts the slug wins. Rows past the data never match.
 */
public final class LongSlugFiles {
    public static final String[][] rows = new String[575][];

    static {
        rows[0] = new String[]{"k7", "7"};
        // The slug "7f3" starts with both "7" and "7f"; this later row wins, giving file k7f.
        rows[1] = new String[]{"k7f", "7f"};
        for (int i = 2; i < rows.length; i++) {
            rows[i] = new String[]{"", "~"};
        }
    }
}
