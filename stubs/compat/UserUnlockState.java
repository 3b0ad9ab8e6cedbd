package compat;

import android.content.Context;
import android.os.UserManager;

/** Stand-in for the SDK's user-unlock check (API 24+). */
public final class UserUnlockState {
    public static boolean isUnlocked(Context context) {
        return context.getSystemService(UserManager.class).isUserUnlocked();
    }
}
