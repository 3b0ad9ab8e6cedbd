package async;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** Stand-in for the SDK's task helpers: a completed result, or a callable run on an executor. */
public final class AsyncResults {
    public static AsyncResult completed(Object value) {
        AsyncResult result = new AsyncResult(() -> value);
        result.run();
        return result;
    }

    public static AsyncResult submit(Callable callable, Executor executor) {
        AsyncResult result = new AsyncResult(callable);
        executor.execute(result);
        return result;
    }
}
