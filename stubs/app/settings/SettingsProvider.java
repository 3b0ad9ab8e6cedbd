/*
 * Static state only; SettingsObserver sets invalidated, and nothing here fills the caches.
 */
package app.settings;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for an SDK's settings content URI and the caches of its values. */
public final class SettingsProvider {
    public static final Uri uri = Uri.parse("content://settings/global");
    public static HashMap cache;
    public static final AtomicBoolean invalidated = new AtomicBoolean();
    public static Object generation;
    public static final Map cacheFirst = new HashMap();
    public static final Map cacheSecond = new HashMap();
    public static final Map cacheThird = new HashMap();
    public static final Map cacheFourth = new HashMap();
    public static final String[] keys = {};
}
