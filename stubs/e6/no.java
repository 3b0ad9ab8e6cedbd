package e6;

import android.content.Context;

/** Stand-in for the ads SDK's flag table: b(context) loads nothing; Z7 is the background-load flag. */
public final class no {
    public static final do_ Z7 = new do_();

    public static void b(Context context) {
    }
}
