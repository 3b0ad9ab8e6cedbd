package cb;

/** Stand-in for Kotlin coroutines internal: an undispatched frame */
public class d1_2 extends qa.d_2 {
}
