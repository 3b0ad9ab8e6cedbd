package settings;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the crash-report SDK's settings parser. */
public interface SettingsParser {
    CrashSettings parse(input.punjabi.LongSlugFiles source, JSONObject json) throws JSONException;
}
