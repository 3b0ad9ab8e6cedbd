/*
 * Reads and writes the app's stored flags: policy acceptance in the default preferences, and the
 * ad-free purchase in the named preferences file that PurchaseChecker reads.
 */
package utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.extras.PurchaseChecker;

/**
 * The app's stored flags: the accepted privacy policy, and the default preferences that the
 * keyboard settings share.
 */
public final class KeyboardUtils {
    /**
     * A static handle that the tests reset to null before each test.
     */
    public static SharedPreferences preferences;

    /** Written at once (commit), since the callers read it back straight away. */
    public static void acceptPolicy(Context context) {
        // commit is synchronous, so isPolicyAccepted returns true right after this call.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("policy_accepted", true).commit();
    }

    /** Records the ad-free purchase: the purchase state that PurchaseChecker.getInAppPurchaseState reads. */
    public static void activateAdFree(Context context) {
        // This is a separate named file, not the default preferences; the banner test writes the
        // same key there.
        context.getSharedPreferences("com.obdarel.eazytype.punjabi_preferences", Context.MODE_PRIVATE).edit()
                .putInt("inAppPurchaseState", 1).apply();
    }

    /** A purchase is recorded (purchase state 1 or more); unpaid by default. */
    public static boolean isPurchased(Context context) {
        // Any recorded state of 1 or more counts as purchased.
        return PurchaseChecker.getInAppPurchaseState(context) >= 1;
    }

    public static boolean isPolicyAccepted(Context context) {
        // The policy counts as unaccepted until acceptPolicy has run.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("policy_accepted", false);
    }
}
