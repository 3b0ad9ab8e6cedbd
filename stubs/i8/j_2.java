package i8;

/** Stand-in for the sign-in SDK's phone credential. */
public final class j_2 {
    public j_2(String a, String b, boolean c, String phoneNumber, boolean d, String message, Object e) {
    }
}
