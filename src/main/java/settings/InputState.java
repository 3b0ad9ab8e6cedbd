/*
 * Collects the per-editor settings when the keyboard starts on a field. The switches are read once
 * from the default preferences in the constructor, so a change to them only counts for the next
 * InputState. The editor app's package info comes later through the Pending slot, which readers
 * wait on with a timeout.
 */
package settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import ime.EditorConfig;

/**
 * The keyboard's settings for one editor: the keyboard settings screen's switches (default
 * preferences), the editor's attributes and, once loaded, the editor app's package info.
 */
public final class InputState {
    public final boolean autoCap = true;
    public final InputParams params = new InputParams();
    /**
     * Filled from another thread; readers call get with a timeout instead of blocking for good.
     */
    public final Pending appInfo = new Pending();
    public final EditorConfig attributes;
    public final boolean requestCursorUpdates = false;
    public final boolean doubleSpacePeriod;
    public final boolean keyPreview;
    public final boolean keySound;
    public final boolean vibrate;

    public InputState(Context context, EditorConfig attributes) {
        this.attributes = attributes;
        // A switch that was never saved counts as off.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        doubleSpacePeriod = prefs.getBoolean("pref_key_use_double_space_period", false);
        keyPreview = prefs.getBoolean("popup_on", false);
        keySound = prefs.getBoolean("sound_on", false);
        vibrate = prefs.getBoolean("vibrate_on", false);
    }

    /** A value that arrives later, from another thread. */
    public static final class Pending {
        /**
         * value and set are kept apart so that a null value still counts as arrived.
         */
        private Object value;
        private boolean set;

        public synchronized void set(Object value) {
            this.value = value;
            set = true;
            // notifyAll wakes every thread waiting in get, not just one.
            notifyAll();
        }

        /** The value, waiting at most timeoutMs for it; null if it has not come. */
        public synchronized Object get(long timeoutMs) {
            // A fixed deadline keeps the total wait at timeoutMs even across several wakeups.
            long end = System.currentTimeMillis() + timeoutMs;
            long left = timeoutMs;
            // A timeout of 0 or less returns at once, with null when nothing has been set.
            while (!set && left > 0) {
                try {
                    wait(left);
                } catch (InterruptedException e) {
                    // The interrupt flag is restored for the caller, and the wait ends with null
                    // even if a value had arrived meanwhile.
                    Thread.currentThread().interrupt();
                    return null;
                }
                // A wakeup without set waits only the remaining time: with a 500 ms timeout and a
                // wakeup after 200 ms, it waits 300 ms more.
                left = end - System.currentTimeMillis();
            }
            // Returns null on timeout, and also when null itself was set.
            return value;
        }
    }
}
