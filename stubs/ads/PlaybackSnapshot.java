package ads;

/** Stand-in for ads SDK internal: a player state snapshot. */
public class PlaybackSnapshot {
    public int state;
}
