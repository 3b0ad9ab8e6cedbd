package transition;

/** Stand-in for the transition library's listener adapter: b = end, c = pause, d = resume, e = cancel. */
public class m implements j_2.d_2 {
    public void b(j_2 transition) {
    }

    public void c() {
    }

    public void d() {
    }

    @Override
    public void e() {
    }
}
