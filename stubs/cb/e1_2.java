package cb;

/** Stand-in for Kotlin coroutines internal: the key of the undispatched marker */
public final class e1_2 {
    public static final Object t = new Object();
}
