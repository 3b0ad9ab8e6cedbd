/*
 * Implemented once per category; callers read its emoji array and its int icon.
 */
package emoji;

/** One emoji category: its emoji and its tab icon. */
public interface Category {
    Emoji[] getEmojis();

    int getIcon();
}
