package cb;

/** Stand-in for Kotlin coroutines internal: a dispatched frame */
public class b0_2 extends qa.d_2 {
}
