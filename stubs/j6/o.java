package j6;

/** Stand-in for the sign-in SDK's token response (x = error, w = its detail, u/t/v = token parts). */
public final class o {
    public String x;
    public String w;
    public String u;
    public String t;
    public long v;
}
