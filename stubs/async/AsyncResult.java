package async;

import java.util.concurrent.FutureTask;

/** Stand-in for the SDK's task type: a future whose value comes from a callable. */
public class AsyncResult extends FutureTask<Object> {
    public AsyncResult(java.util.concurrent.Callable<Object> callable) {
        super(callable);
    }
}
