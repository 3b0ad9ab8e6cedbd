package e6;

/** Stand-in for the ads SDK's flag holder; f reads false, so a banner loads directly. */
public final class vp {
    public static final vp f = new vp();

    public Object d() {
        return Boolean.FALSE;
    }
}
