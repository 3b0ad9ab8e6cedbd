package androidx.activity;

/** Stand-in for an app-internal string table (hidden strings, not restored): returns a fixed placeholder */
public final class l_2 {
    public static String a(int index) {
        return "placeholder";
    }
}
