package app.dispatch;

/** Stand-in for an SDK's response delivery callback. */
public interface ResponseDeliverer {
    void deliver(app.response.Response response);
}
