package ads;

/** Stand-in for ads SDK internal: ValueConsumer. */
public interface ValueConsumer {
    void accept(Object value);
}
