package ads;

/** Stand-in for ads SDK internal: Trigger. */
public interface Trigger {
    void trigger();
}
