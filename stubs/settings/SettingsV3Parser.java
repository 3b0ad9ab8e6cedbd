package settings;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the crash-report SDK's version-3 settings parser. */
public final class SettingsV3Parser implements SettingsParser {
    @Override
    public CrashSettings parse(input.punjabi.LongSlugFiles source, JSONObject json) throws JSONException {
        // Only the version is read; the crash-report SDK's version-3 parser also reads the
        // session, feature and cache settings.
        return new CrashSettings(json.getInt("settings_version"));
    }
}
