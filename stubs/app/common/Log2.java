package app.common;

import android.util.Log;

/** Stand-in for an SDK's logger. */
public final class Log2 {
    public static void error(String message, Throwable error) {
        Log.e("Log2", message, error);
    }
}
