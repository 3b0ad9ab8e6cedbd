package j6;

/** Stand-in for the sign-in SDK's result callback: g = result, r = failure message. */
public interface tf {
    void g(Object result);

    void r(String message);
}
