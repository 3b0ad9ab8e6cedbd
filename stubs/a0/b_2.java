package a0;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/** Stand-in for the compat library's permission helper (obfuscated name): hands on to ActivityCompat. */
public final class b_2 {
    public static void e(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public interface d_2 extends ActivityCompat.OnRequestPermissionsResultCallback {
    }
}
