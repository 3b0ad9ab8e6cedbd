package ads;

/** Stand-in for ads SDK internal: a value type (PlaybackEvent). */
public class PlaybackEvent {
}
