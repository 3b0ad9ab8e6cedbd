package settings;

/** Stand-in for the crash-report SDK's settings (the settings version they were read from). */
public class CrashSettings {
    public final int version;

    public CrashSettings(int version) {
        this.version = version;
    }
}
