package ads;

import android.content.Context;

/**
 * Stand-in for the ads SDK's flag table: load(context) loads nothing; BACKGROUND_LOAD is the
 * background-load flag.
 */
public final class AdFlags {
    public static final AdFlag BACKGROUND_LOAD = new AdFlag();

    public static void load(Context context) {
    }
}
