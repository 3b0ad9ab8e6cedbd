package q4;

/** Stand-in for the sign-in SDK's request holder: u = its client, v = its handler. */
public final class c0_2 {
    public Object u;
    public Object v;
}
