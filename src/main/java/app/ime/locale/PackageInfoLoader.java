/*
 * Looks up a package's PackageInfo off the main thread and caches it by name. It stores the
 * package name in a private preferences file under "targetApppackage". The result is handed to the
 * listener on the main thread, wrapped in an AppInfoEntry.
 */
package app.ime.locale;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.util.LruCache;

import compat.AppInfoEntry;
import tasks.PackageInfoListener;

public final class PackageInfoLoader extends AsyncTask {

    /**
     * LruCache counts each entry as 1 by default, so it keeps at most 64 packages.
     */
    public static final LruCache<String, PackageInfo> packageInfoCache
            = new LruCache(64);

    public final PackageInfoListener listener;
    public Context context;

    public PackageInfoLoader(Context context, PackageInfoListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        final PackageManager pm = context.getPackageManager();
        PackageInfo info;
        try {
             // params must be a String[] whose first element is the package name.
             info = pm.getPackageInfo((((String[]) params)[0]), 0);

            // Only successful lookups are cached.
            packageInfoCache.put(((String[]) params)[0], info);


            String name =null;
            if(( name = info.packageName) != null  ) {
                SharedPreferences sp =  context.getSharedPreferences("com.obdarel.eazytype.punjabi_preferences", Context.MODE_PRIVATE) ;
                // apply() writes to disk asynchronously and does not report failure.
                sp.edit().putString("targetApppackage",name).apply();;
            }

            System.out.println("target app =================== "  +   info.packageName );

        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package yields null, and onPostExecute still wraps that null in an
            // AppInfoEntry.
            info = null;
        }
        // The context is dropped after the lookup, so the task does not keep it.
        context = null;
        return info;
    }

    @Override
    public final void onPostExecute(Object result) {
        PackageInfo pi = (PackageInfo) result;
        listener.onPackageInfo(new AppInfoEntry(pi));
    }
}
