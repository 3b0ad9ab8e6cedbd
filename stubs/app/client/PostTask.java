package app.client;

/** Stand-in for the sign-in SDK's posted response task (the response is handled by nobody here). */
public final class PostTask implements Runnable {
    public final PostExecutor executor;
    public final app.auth.SignInRequest request;

    public PostTask(int kind, PostExecutor executor, app.auth.SignInRequest request) {
        this.executor = executor;
        this.request = request;
    }

    @Override
    public void run() {
    }
}
