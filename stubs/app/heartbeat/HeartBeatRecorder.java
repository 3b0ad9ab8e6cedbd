package app.heartbeat;

/** Stand-in for the telemetry SDK's heartbeat recorder type. */
public interface HeartBeatRecorder {
}
