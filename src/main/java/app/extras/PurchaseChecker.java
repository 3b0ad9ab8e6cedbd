/*
 * Gives static get and set access to single entries in one private shared preferences file: the
 * current keyboard id, an in-app purchase state and a target app package, each with a fixed
 * default when the entry is absent. The class also exposes a list of image MIME types.
 */
package app.extras;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;

import com.android.inputmethod.latin.LatinIME;

public final class PurchaseChecker {
    public static final String[] imageMimeTypes = {
            "image/gif",
            "image/jpeg",
            "image/jpg",
            "image/png",
            "image/webp.wasticker",
    };


    /**
     * Returns 9 when no id has been stored; in AdConsentChecker, id 9 counts as a text keyboard
     * and maps to Punjabi punctuation.
     */
    public static int getCurrentKeyboardId(Context context) {
        SharedPreferences sharedPreferences=context.getSharedPreferences("com.obdarel.eazytype.punjabi_preferences",Context.MODE_PRIVATE);
        int getkeyBoadrId=sharedPreferences.getInt("current_keyboard_id", 9);
        return getkeyBoadrId;
    }
    /**
     * The LatinIME serves as the Context. apply() makes the new id visible to getCurrentKeyboardId
     * at once, while the disk write finishes later.
     */
    public static void setCurrentKeyboardId(LatinIME latinIME, int currentKeyboardId) {
        SharedPreferences sharedPreferences=latinIME.getSharedPreferences("com.obdarel.eazytype.punjabi_preferences",
                Context.MODE_PRIVATE);
        sharedPreferences.edit().putInt("current_keyboard_id",currentKeyboardId).
                apply();

    }

    public static int getInAppPurchaseState(Context context) {
        SharedPreferences sharedPreferences=context.getSharedPreferences("com.obdarel.eazytype.punjabi_preferences",
                Context.MODE_PRIVATE);
        // Returns -1 when nothing has been stored under inAppPurchaseState.
        int inAppValue=sharedPreferences.getInt("inAppPurchaseState",-1);
        return inAppValue;
    }

    public static String getTargetAppPackage(ContextWrapper contextWrapper) {
        SharedPreferences sharedPreferences=contextWrapper.getSharedPreferences("com.obdarel.eazytype.punjabi_preferences",
                Context.MODE_PRIVATE);
        // Returns null when no package is stored, so callers must check for null before using the
        // result.
        String targetpackage=sharedPreferences.getString("targetApppackage",null);
        return targetpackage;
    }
}
