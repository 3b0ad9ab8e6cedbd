package s2;

/** Stand-in for the billing SDK's connection listener: a = set up, b = disconnected. */
public interface a_2 {
    void a(e6.nc1 result);

    void b();
}
