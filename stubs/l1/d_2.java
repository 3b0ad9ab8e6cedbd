package l1;

/** Stand-in for the database library's query-argument source: binds its arguments, names its SQL. */
public interface d_2 {
    void a(m1.d_2 binder);

    String b();
}
