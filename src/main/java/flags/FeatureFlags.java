/*
 * Process-wide static booleans, each false until some code sets it.
 */
package flags;

/** Emoji feature switches. */
public final class FeatureFlags {
    public static boolean emojiEnabled;
    public static boolean recentEnabled;
    public static boolean tintEnabled;
    public static boolean compatMode;
}
