package ads;

/** Stand-in for the ads SDK's flag holder; LOAD_GATE reads false, so a banner loads directly. */
public final class FlagHolder {
    public static final FlagHolder LOAD_GATE = new FlagHolder();

    public Object read() {
        return Boolean.FALSE;
    }
}
