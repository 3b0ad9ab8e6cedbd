package com.bumptech.glide.manager;

/**
 * Native-word file table for longer key slugs: {file name in native_files/, slug prefix}; the last
 * row whose prefix starts the slug wins. Rows past the data never match.
 */
public final class f_2 {
    public static final String[][] B = new String[575][];

    static {
        B[0] = new String[]{"k7", "7"};
        B[1] = new String[]{"k7f", "7f"};
        for (int i = 2; i < B.length; i++) {
            B[i] = new String[]{"", "~"};
        }
    }
}
