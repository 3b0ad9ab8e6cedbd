package ads;

/** Stand-in for ads SDK internal: a player listener. */
public interface PlaybackListener {
    void onPlaybackEvent(PlaybackEvent event);

    void onStateChanged(int state);
}
