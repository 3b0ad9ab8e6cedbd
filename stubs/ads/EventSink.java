package ads;

/** Stand-in for ads SDK internal: a marker type (EventSink). */
public interface EventSink {
}
