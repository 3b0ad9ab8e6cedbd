package j6;

/** Stand-in for a library's class-init marker. */
public final class bf {
    public static final int a = 0;
}
