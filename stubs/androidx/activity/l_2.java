package androidx.activity;

/** Stand-in for the ads SDK's hidden-string table (read by the dead architecture check in d0_2; not restored): returns a fixed placeholder */
public final class l_2 {
    public static String a(int index) {
        return "placeholder";
    }
}
