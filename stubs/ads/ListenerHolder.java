package ads;

/** Stand-in for ads SDK internal: holds a listener to fire. */
public class ListenerHolder {
    public Listener listener;

    public interface Listener {
        void fire();
    }
}
