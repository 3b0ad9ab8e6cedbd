package o4;

/** Stand-in for the sign-in SDK's auth handler: d hands on a token, e an account result (nothing here). */
public class f_2 {
    public void d(j6.lg token, Object a, Object provider, Object b, Object c, s2.l_2 client, j6.tf callback) {
    }

    public static void e(f_2 handler, j6.n_2 result, s2.l_2 client, j6.tf callback) {
    }
}
