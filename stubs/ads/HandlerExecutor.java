package ads;

import android.os.Handler;

import java.util.concurrent.Executor;

/** Stand-in for ads SDK internal: an executor posting to a handler. */
public final class HandlerExecutor implements Executor {
    public final Handler handler;

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable task) {
        handler.post(task);
    }
}
