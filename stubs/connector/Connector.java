package connector;

/** Stand-in for the analytics connector; Listener is the type of its event sinks. */
public final class Connector {
    public interface Listener {
    }
}
