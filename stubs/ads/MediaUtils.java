package ads;

/** Stand-in for ads SDK internal: media maths. */
public final class MediaUtils {
    public static long clamp(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
