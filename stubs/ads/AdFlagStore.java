package ads;

/** Stand-in for the ads SDK's flag store: every flag (INSTANCE.flags.read) reads false. */
public final class AdFlagStore {
    public static final AdFlagStore INSTANCE = new AdFlagStore();
    public final Flags flags = new Flags();

    public static final class Flags {
        public Object read(AdFlag flag) {
            return Boolean.FALSE;
        }
    }
}
