package app.heartbeat;

import java.util.List;

/** Stand-in for the telemetry SDK's heartbeat result: a user agent and the dates it was used. */
public abstract class HeartBeatResult {
    public abstract String getUserAgent();

    public abstract List<String> getUsedDates();
}
