package android.support.v4.media;

/** String helpers. */
public final class c_2 {
    public static StringBuilder a(String start) {
        return new StringBuilder(start);
    }
}
