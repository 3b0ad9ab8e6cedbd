package emoji;

/** Base of the emoji category providers. */
public class EmojiProviderBase {
}
