package app.common;

/** Stand-in for an SDK's event listener. */
public interface Listener {
    void handleEvent(Object event);
}
