package l6;

import android.os.Bundle;
import android.util.Log;

/** Stand-in for the billing SDK's logging and bundle helpers. */
public final class a_2 {
    public static int a(Bundle bundle, String tag) {
        // Null gives 6 here without the library's warning log.
        return bundle == null ? 6 : bundle.getInt("RESPONSE_CODE", 0);
    }

    public static String d(Bundle bundle, String tag) {
        return bundle == null ? "" : String.valueOf(bundle.getString("DEBUG_MESSAGE", ""));
    }

    public static void e(String tag, String message) {
        Log.i(tag, message);
    }

    public static void f(String tag, String message) {
        Log.w(tag, message);
    }
}
