package j6;

/** Stand-in for the sign-in SDK's phone-auth response (x = error, y = phone, u/t/v/w = token parts). */
public final class q_2 {
    public String x;
    public String y;
    public String u;
    public String t;
    public String w;
    public long v;
}
