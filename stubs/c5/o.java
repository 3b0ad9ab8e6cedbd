package c5;

/** Stand-in for the ads SDK's flag store: every flag (d.c.a) reads false. */
public final class o {
    public static final o d = new o();
    public final Flags c = new Flags();

    public static final class Flags {
        public Object a(e6.do_ flag) {
            return Boolean.FALSE;
        }
    }
}
