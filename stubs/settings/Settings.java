package settings;

/** Stand-in for measurement SDK internal: its flag holder; every flag reads false */
public final class Settings {
    public static final Settings INSTANCE = new Settings();

    public Settings get() {
        return this;
    }

    public Boolean flagValue() {
        return Boolean.FALSE;
    }
}
