package app.common;

/** Stand-in for an SDK's message write callback. */
public interface Handler2 {
    void write(Object writer);
}
