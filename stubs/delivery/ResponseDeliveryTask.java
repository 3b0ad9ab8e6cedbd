package delivery;

/** Stand-in for ads SDK internal: delivers a parsed response (nothing is listening here). */
public final class ResponseDeliveryTask implements Runnable {
    public final ads.NetworkRequest request;
    public final ads.NetworkResponse response;
    public final ads.CompletionCallback callback;

    public ResponseDeliveryTask(ads.NetworkRequest request, ads.NetworkResponse response, ads.CompletionCallback callback) {
        this.request = request;
        this.response = response;
        this.callback = callback;
    }

    @Override
    public void run() {
        request.addMarker("done");
    }
}
