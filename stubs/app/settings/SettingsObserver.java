package app.settings;

import android.database.ContentObserver;

/** Stand-in for an SDK's settings observer: any change marks the cache invalid. */
public final class SettingsObserver extends ContentObserver {
    public SettingsObserver() {
        super(null);
    }

    @Override
    public void onChange(boolean selfChange) {
        SettingsProvider.invalidated.set(true);
    }
}
