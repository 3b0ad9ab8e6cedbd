package emoji;

/** Marks a provider of the emoji categories. */
public interface EmojiProvider {
}
