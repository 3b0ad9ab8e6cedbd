package j6;

/** Stand-in for the sign-in SDK's failure detail. */
public final class ie {
    public ie(String message, String detail, Object extra) {
    }
}
