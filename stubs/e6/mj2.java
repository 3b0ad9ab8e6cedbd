package e6;

/** Stand-in for ads SDK internal: a media extractor input */
public interface mj2 {
    long f();

    boolean m(byte[] target, int offset, int length, boolean allowEndOfInput);

    void e(byte[] target, int offset, int length);

    long c();

    void x(int length);
}
