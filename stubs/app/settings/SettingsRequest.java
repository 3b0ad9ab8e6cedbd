package app.settings;

import android.content.Context;

/** Stand-in for an SDK's settings lookup request (the context to query through). */
public class SettingsRequest {
    public final Context context;

    public SettingsRequest(Context context) {
        this.context = context;
    }
}
