package ads;

/** Stand-in for ads SDK internal: the player's default flags. */
public final class PlayerCore {
    public static final int DEFAULT_FLAGS = 0;
}
