package platform;

/** Stand-in for the telemetry SDK's user-agent source. */
public interface UserAgentSource {
    String getUserAgent();
}
