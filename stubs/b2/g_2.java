package b2;

/** Stand-in for a library-internal holder type. */
public final class g_2 {
}
