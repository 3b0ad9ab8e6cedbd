package y5;

/** Stand-in for the sign-in SDK's logger. */
public interface a_2 {
    void a(String message, Throwable error);
}
