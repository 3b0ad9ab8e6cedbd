package ads;

import android.content.Context;

import callbacks.InitCallback;

/**
 * Stand-in for the ads SDK's entry point (the SDK is not served): init reports completion at once,
 * and the test-device configuration is only kept.
 */
public final class Tracker {
    public static TestDeviceConfig config;

    public static void init(Context context, InitCallback callback) {
        if (callback != null) {
            callback.onComplete();
        }
    }

    public static void setConfig(TestDeviceConfig testDeviceConfig) {
        config = testDeviceConfig;
    }
}
