package settings;

import org.json.JSONObject;

/** Stand-in for the crash-report SDK's default settings parser: default values. */
public final class DefaultSettingsParser implements SettingsParser {
    @Override
    public CrashSettings parse(input.punjabi.LongSlugFiles source, JSONObject json) {
        return new CrashSettings(0);
    }
}
