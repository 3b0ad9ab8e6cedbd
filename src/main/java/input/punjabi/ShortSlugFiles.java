/*
 * A static file table of 19 rows, with one filled and the rest filler so no slot is null, plus two
 * string helpers.
 */
package input.punjabi;

/**
 * Native-word file table for short key slugs (up to 2 characters): {file name in native_files5/,
 * slug prefix}; the first row whose prefix starts the slug wins. Rows past the data never match.
 */
public final class ShortSlugFiles {
    public static final String[][] rows = new String[19][];

    static {
        rows[0] = new String[]{"n7", "7"};
        for (int i = 1; i < rows.length; i++) {
            rows[i] = new String[]{"", "~"};
        }
    }

    /** Fills each %s of the template with the next argument; extra arguments follow in brackets. */
    public static String lenientFormat(String template, Object... args) {
        StringBuilder out = new StringBuilder();
        int start = 0;
        int next = 0;
        // The loop stops at whichever runs out first: "a %s b %s" with 1 gives "a 1 b %s", and
        // with 1, 2, 3 gives "a 1 b 2 [3]".
        for (int at; next < args.length && (at = template.indexOf("%s", start)) >= 0; start = at + 2) {
            out.append(template, start, at).append(args[next++]);
        }
        out.append(template.substring(start));
        if (next < args.length) {
            out.append(" [").append(args[next++]);
            while (next < args.length) {
                out.append(", ").append(args[next++]);
            }
            out.append(']');
        }
        return out.toString();
    }

    /** The entry of to that stands where name stands in from, or null. */
    public static String mapName(String name, String[] from, String[] to) {
        // Parallel arrays, searched only up to the shorter length; the first equal entry wins, and
        // a null name matches nothing.
        for (int i = 0; i < from.length && i < to.length; i++) {
            if (from[i].equals(name)) {
                return to[i];
            }
        }
        return null;
    }
}
