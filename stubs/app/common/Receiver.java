package app.common;

/** Stand-in for an SDK's remote receiver. */
public interface Receiver {
    void receive(Object payload);
}
