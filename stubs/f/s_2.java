package f;

/** Stand-in for a decoder library internal: an entry of two numbers */
public final class s_2 implements o2.d_2 {
    public final int a;
    public final int b;

    public s_2(int a, int b) {
        this.a = a;
        this.b = b;
    }
}
