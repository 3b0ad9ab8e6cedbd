package ads;

/** Stand-in for the ads SDK's main-thread check; checkMainThread(message) checks nothing. */
public final class Preconditions {
    public static void checkMainThread(String message) {
    }
}
