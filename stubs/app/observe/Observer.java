package app.observe;

/** Stand-in for an SDK's error observer. */
public interface Observer {
    void onError(Throwable error);
}
