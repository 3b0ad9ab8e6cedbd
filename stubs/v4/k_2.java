package v4;

/** Stand-in for the ads SDK's load error: a = code, b = message, c = domain. */
public class k_2 {
    public final int a;
    public final String b;
    public final String c;

    public k_2(int code, String message, String domain) {
        a = code;
        b = message;
        c = domain;
    }
}
