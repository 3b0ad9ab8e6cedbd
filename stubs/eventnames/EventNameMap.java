package eventnames;

/** Stand-in for the measurement SDK's event-name table (source names and their public names). */
public final class EventNameMap {
    public static final String[] sourceNames = {};
    public static final String[] targetNames = {};
}
