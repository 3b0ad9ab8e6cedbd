package utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's stored flags: the accepted privacy policy, and the default preferences that the
 * keyboard settings share.
 */
public final class KeyboardUtils {
    public static SharedPreferences preferences;

    /** Written at once (commit), since the callers read it back straight away. */
    public static void acceptPolicy(Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("policy_accepted", true).commit();
    }

    public static boolean isPolicyAccepted(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("policy_accepted", false);
    }
}
