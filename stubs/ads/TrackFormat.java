package ads;

/** Stand-in for ads SDK internal: a value type (TrackFormat). */
public class TrackFormat {
}
