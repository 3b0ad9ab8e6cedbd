package m1;

/** Stand-in for the database library's statement binder (1-based positions). */
public interface d_2 {
    void i(int index);

    void a(int index, byte[] value);

    void b(double value, int index);

    void g(int index, long value);

    void k(String value, int index);
}
