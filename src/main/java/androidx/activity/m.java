package androidx.activity;

/**
 * Native-word file table for short key slugs (up to 2 characters): {file name in native_files5/,
 * slug prefix}; the first row whose prefix starts the slug wins. Rows past the data never match.
 */
public final class m {
    public static final String[][] u = new String[19][];

    static {
        u[0] = new String[]{"n7", "7"};
        for (int i = 1; i < u.length; i++) {
            u[i] = new String[]{"", "~"};
        }
    }
}
