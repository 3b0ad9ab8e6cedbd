package app.heartbeat;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

/** Stand-in for the telemetry SDK's rejected-task handler: a rejected task is dropped. */
public final class DiscardPolicyHandler implements RejectedExecutionHandler {
    @Override
    public void rejectedExecution(Runnable task, ThreadPoolExecutor executor) {
    }
}
