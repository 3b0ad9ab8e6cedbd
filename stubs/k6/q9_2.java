package k6;

/** Stand-in for measurement SDK internal: its flag holder; every flag reads false */
public final class q9_2 {
    public static final q9_2 u = new q9_2();

    public Flags zza() {
        return new Flags();
    }

    public static final class Flags {
        public Boolean l() {
            return Boolean.FALSE;
        }

        public Boolean f() {
            return Boolean.FALSE;
        }
    }
}
