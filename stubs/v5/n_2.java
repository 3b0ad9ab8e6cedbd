package v5;

/** Stand-in for the ads SDK's main-thread check; d(message) checks nothing. */
public final class n_2 {
    public static void d(String message) {
    }
}
