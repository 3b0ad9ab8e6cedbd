package ads;

/** Stand-in for ads SDK internal: a marker type (Handler2). */
public interface Handler2 {
}
