package qa;

/** Stand-in for Kotlin coroutines internal: a continuation frame */
public class d_2 implements oa.d_2 {
    public d_2 c() {
        return null;
    }
}
