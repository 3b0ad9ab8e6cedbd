package s2;

/** Stand-in for the sign-in SDK's callback client: u = remote callbacks, v = its logger. */
public final class l_2 {
    public Object u;
    public Object v;

    public void a(j6.ie failure) {
    }

    public void b(com.google.android.gms.common.api.Status status) {
    }
}
