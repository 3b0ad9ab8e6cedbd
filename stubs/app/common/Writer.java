package app.common;

/** Stand-in for an SDK's message writer. */
public interface Writer {
    void writeMessage(String name, Message2 message);
}
