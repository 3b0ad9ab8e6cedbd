/*
 * A single static int shared by the whole process, 0 until something assigns it.
 */
package emoji;

/** Emoji rendering mode. */
public final class Config {
    public static int mode;
}
