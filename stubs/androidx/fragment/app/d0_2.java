package androidx.fragment.app;

/** Stand-in for the sign-in SDK's holder of a handler (w) and a client (v), under an obfuscated name. */
public final class d0_2 {
    public Object w;
    public Object v;
}
