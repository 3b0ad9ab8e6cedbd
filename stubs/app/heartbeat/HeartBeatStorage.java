package app.heartbeat;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/** Stand-in for the telemetry SDK's heartbeat store: kept in memory per key, one date per stored beat. */
public final class HeartBeatStorage {
    private static final HashMap<String, ArrayList<HeartBeatResult>> STORES = new HashMap<>();
    private final ArrayList<HeartBeatResult> beats;

    public HeartBeatStorage(Context context, String key) {
        synchronized (STORES) {
            if (!STORES.containsKey(key)) {
                STORES.put(key, new ArrayList<>());
            }
            beats = STORES.get(key);
        }
    }

    public ArrayList getAllHeartBeats() {
        return new ArrayList<>(beats);
    }

    public void deleteAllHeartBeats() {
        beats.clear();
    }

    public void storeHeartBeat(String userAgent, long millis) {
        ArrayList<String> dates = new ArrayList<>();
        dates.add(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(millis)));
        // A new entry is added on every call, even for a day or user agent seen before; the SDK's
        // store records each day once per user agent.
        beats.add(new HeartBeatResultValue(userAgent, dates));
    }
}
