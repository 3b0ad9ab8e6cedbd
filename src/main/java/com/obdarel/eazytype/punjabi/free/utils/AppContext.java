/*
 * Sets the app up at startup: multidex is installed in attachBaseContext, and onCreate records a
 * first-run time, initializes ServiceHolder, starts an EmojiLoader thread and sets a Tracker
 * test-device config. EmojiLoader does the heavy setup off the main thread, in order: EmojiCompat,
 * the EmojiManager lookup map and its regex alternation, a glyph request for the default emoji,
 * feature flags and themes, a second install-time record and Tracker init. All of that state lives
 * in static fields of EmojiManager, EmojiResources, FeatureFlags, Layout, GridSizing and Tracker,
 * so other code reads it while or after this thread runs. isNetworkConnected is an independent
 * helper.
 */
package com.obdarel.eazytype.punjabi.free.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import emoji.Config;

import emoji.Emoji;
import emoji.EmojiManager;

import emoji.ThemeColors;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import emoji.EmojiCategoryProvider;

import emoji.EmojiResources;

import emoji.RequestedBitmapLoader;

import emoji.SkinToneEmoji;

import emoji.LoaderThread;

import layout.Layout;

import grid.GridSizing;

import metrics.Metrics;

import ads.TestDeviceConfig;

import ads.Tracker;

import ads.AdView;

import flags.FeatureFlags;

import ime.ServiceHolder;

public class AppContext extends MultiDexApplication {


    /**
     * Static, so one buffer is shared by every user across the process; StringBuffer's methods are
     * synchronized.
     */
    public static StringBuffer sharedBuffer = new StringBuffer();
    public AdView bannerAdView;

    public AppContext() {
        new ArrayList<>();
    }

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // A stored value of -1 means absent, so the install time is written only on the first
        // launch and kept after that.
        SharedPreferences preferences = getSharedPreferences("AdHandlerPref", MODE_PRIVATE);
        long strAppInstallTime = preferences.getLong("InstallationTime", -1);
        if (strAppInstallTime == -1) {
            long millis = System.currentTimeMillis();
            preferences.edit().putLong("InstallationTime", millis).apply();
        }
        ServiceHolder.init(this);
        // Runs on its own thread so onCreate returns without waiting for emoji setup.
        EmojiLoader loader = new EmojiLoader(this);
        loader.start();
        TestDeviceConfig.Builder builder = new TestDeviceConfig.Builder();
        builder.addTestDevices(Arrays.asList("B4FDFC812885DDEFDEA1A6E64C566B7C", "4061322069C75361CF564C7C60BCD67E"));
        TestDeviceConfig testDeviceConfig = builder.build();
        // Tracker.setConfig is called again with another device list at the end of
        // EmojiLoader.run, which may run before or after this call.
        Tracker.setConfig(testDeviceConfig);
    }

    @Override
    public final void onTerminate() {
        super.onTerminate();
    }



    /**
     * True only when an active network reports itself connected; below API level M no lookup is
     * made, activeNetwork stays null and the result is false.
     */
    public final boolean isNetworkConnected() {
        ConnectivityManager cm = null;
        NetworkInfo activeNetwork = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            cm = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
            activeNetwork = cm.getActiveNetworkInfo();
        }
        return activeNetwork != null && activeNetwork.isConnected();
    }


    /**
     * An inner, non-static class, so getApplicationContext() in run resolves against the enclosing
     * AppContext.
     */
    public final class EmojiLoader extends Thread
    {
        public Context context;
        public EmojiLoader(Context context) {
            this.context = context;
        }

        @Override
        public final void run() {
            FontRequestEmojiCompatConfig config = DefaultEmojiCompatConfig.create(getApplicationContext());
            NoOpInitListener initListener = new NoOpInitListener();
            // single shared instance, created once (no emoji font provider: left unconfigured)
            if (config != null) {
                config.registerInitCallback(initListener);
                EmojiCompat.init(config);
            }

            EmojiCategoryProvider categoryProvider = new EmojiCategoryProvider(context);
            EmojiManager.context = context.getApplicationContext();
            // drop the state of a previously installed manager
            if (EmojiManager.instance != null) {
                // The old manager's map and categories are cleared under the EmojiManager class
                // lock, and any exception from clear is only printed so setup continues.
                synchronized (EmojiManager.class) {
                    try {
                        EmojiManager.instance.emojiMap.clear();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    EmojiManager.instance.categories = null;
                }
            }
            EmojiManager.instance = new EmojiManager();
            if (EmojiManager.theme == null) {
                EmojiManager.theme = new ThemeColors();
            }
            if (EmojiManager.popupTheme == null) {
                EmojiManager.popupTheme = new ThemeColors();
            }
            EmojiManager.instance.categoryProvider = categoryProvider;
            Layout.iconSize = 48;
            int defaultSize = Metrics.defaultSize;
            // Integer division happens before the multiplication, so a 1080-pixel-wide screen with
            // a 120-pixel cell width gives 9 * 3 = 27.
            GridSizing.maxItems = context.getResources().getDisplayMetrics().widthPixels / Metrics.cellWidth(context) * 3;
            EmojiManager manager = EmojiManager.instance;
            manager.categories = EmojiCategoryProvider.categories;
            manager.emojiMap.clear();

            // register every emoji and its variants by their unicode text
            List<String> emojiKeys = new ArrayList<>(3000);
            int categoryCount = EmojiManager.instance.categories.length;
            for (int i = 0; i < categoryCount; i++) {
                for (Emoji emoji : EmojiManager.instance.categories[i].getEmojis()) {
                    String unicode = emoji.unicode;
                    // Each emoji is registered under its own unicode text, followed by each of its
                    // variants, and both also go into emojiKeys; a repeated unicode replaces the
                    // earlier map entry but is added to the list twice.
                    List<Emoji> variants = new ArrayList<>(emoji.variants);
                    EmojiManager.instance.emojiMap.put(unicode, emoji);
                    emojiKeys.add(unicode);
                    for (int j = 0; j < variants.size(); j++) {
                        Emoji variant = variants.get(j);
                        String variantUnicode = variant.unicode;
                        EmojiManager.instance.emojiMap.put(variantUnicode, variant);
                        emojiKeys.add(variantUnicode);
                    }
                }
            }
            // Guarantees at least one key, which the deleteCharAt(length - 1) below needs.
            if (emojiKeys.isEmpty()) {
                throw new IllegalArgumentException("Your EmojiProvider must at least have one category with at least one emoji.");
            }
            // A regex alternation tries its branches left to right, so this sort order decides
            // which key matches when one key is a prefix of another.
            Collections.sort(emojiKeys, EmojiManager.EMOJI_COMPARATOR);
            StringBuilder patternBuilder = new StringBuilder(12000);
            int keyCount = emojiKeys.size();
            for (int i = 0; i < keyCount; i++) {
                // Quoting makes any regex metacharacter in a key, such as '*', match literally;
                // e.g. keys "a" and "b" build "\Qa\E|\Qb\E|", and the trailing '|' is removed
                // next.
                patternBuilder.append(Pattern.quote(emojiKeys.get(i)));
                patternBuilder.append('|');
            }
            String emojiAlternation = patternBuilder.deleteCharAt(patternBuilder.length() - 1).toString();
            Pattern.compile(emojiAlternation);
            Pattern.compile("(" + emojiAlternation + ")+");

            int configMode = Config.mode;
            String defaultUnicode = new Emoji().unicode;
            NoOpLoadListener loadListener = new NoOpLoadListener();
            // request the glyph of the default emoji unless it is cached or already queued
            EmojiResources.EmojiRef location = EmojiResources.findEmoji(defaultUnicode);
            // A glyph that is already loaded yields a SkinToneEmoji at once; one that is already
            // queued gets a pending request; otherwise a loader task is posted.
            if (location != null) {
                byte page = location.category;
                short index = location.index;
                if (EmojiResources.bitmaps[page][index] == null) {
                    boolean[] pagePending = EmojiResources.loadQueued[page];
                    if (pagePending[index]) {
                        if (EmojiResources.pendingRequests == null) {
                            EmojiResources.pendingRequests = new ArrayList<>();
                        }
                        EmojiResources.pendingRequests.add(new EmojiResources.PendingRequest(loadListener, defaultUnicode));
                    } else {
                        // Marked as queued before posting, so a second request for the same index
                        // joins pendingRequests instead of posting a duplicate task.
                        pagePending[index] = true;
                        LoaderThread loaderThread = EmojiResources.loader;
                        RequestedBitmapLoader task = new RequestedBitmapLoader(page, loadListener, defaultUnicode, index);
                        try {
                            // Blocks this thread until the loader signals ready; an exception from
                            // the wait is ignored and the task is posted anyway.
                            loaderThread.ready.await();
                        } catch (Exception e) {
                        }
                        loaderThread.handler.post(task);
                    }
                } else {
                    new SkinToneEmoji(defaultUnicode);
                }
            }

            FeatureFlags.emojiEnabled = true;
            FeatureFlags.recentEnabled = true;
            FeatureFlags.tintEnabled = true;
            FeatureFlags.compatMode = false;
            // Both themes are replaced here even if they were created earlier, so only the
            // settings below end up on them; tinted comes out true, because tinting is on and
            // compat mode is off.
            EmojiManager.theme = new ThemeColors();
            ThemeColors popupTheme = EmojiManager.popupTheme = new ThemeColors();
            ThemeColors theme = EmojiManager.theme;
            theme.tinted = FeatureFlags.tintEnabled && !FeatureFlags.compatMode;
            theme.primaryColor = 0xFFFF4081;
            theme.accentColor = 0xFFFF4081;
            popupTheme.primaryColor = 0xFFFF4081;
            EmojiManager.customRendering = !FeatureFlags.compatMode;

            // A second first-run timestamp kept in a different preferences file from the one
            // onCreate uses, again written only when absent.
            SharedPreferences preferences = context.getSharedPreferences("com.obdarel.eazytype.punjabi_preferences", MODE_PRIVATE);
            long strAppInstallTime = preferences.getLong("InstallationTime", -1);
            if (strAppInstallTime == -1) {
                Calendar calendar = Calendar.getInstance();
                preferences.edit().putLong("InstallationTime", calendar.getTimeInMillis()).apply();

            }
            String osVersion = Build.VERSION.RELEASE;
            // Keeps the major version and one digit after the first dot, so "10.0.1" becomes
            // "10.0"; a release with no dot, such as "15", stays whole, and one that is no number
            // reads as 0.
            osVersion = osVersion.indexOf('.') < 0 ? osVersion : osVersion.substring(0, osVersion.indexOf('.') + 2);
            // Only digits and dots are parsed, so "8.1" gives 8.1, "15" gives 15.0, and any other
            // text gives 0.0.
            Double osVersionValue = osVersion.matches("[0-9.]+") ? Double.parseDouble(osVersion) : 0.0;
            if (osVersion.length() <= Build.VERSION.RELEASE.length() && osVersionValue >= 10.0) {
            }
            try {
                // An exception from init is printed so that the test-device config below is still
                // set.
                Tracker.init(context, new NoOpTaskListener());
            } catch (Exception e) {
                e.printStackTrace();
            }
            List<String> testDeviceIds = Arrays.asList("CFD51805B7307FCADAEE49BA4B9A0EA8");
            List<String> testDevices = new ArrayList<>();
            testDevices.clear();
            if (testDeviceIds != null) {
                testDevices.addAll(testDeviceIds);
            }

            Tracker.setConfig(new TestDeviceConfig(testDevices));
        }
    }

}
