package app.tasks;

/** Stand-in for an SDK's unregister callback. */
public interface Callbacks {
    void unregister(Result result);
}
