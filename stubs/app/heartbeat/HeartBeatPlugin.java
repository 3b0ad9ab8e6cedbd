package app.heartbeat;

/** Stand-in for the telemetry SDK's heartbeat plugin type. */
public interface HeartBeatPlugin {
}
