/*
 * Stores one heartbeat, pairing the current user agent with the current wall-clock milliseconds.
 * It holds the controller's lock so it cannot interleave with a flush, and it always returns null.
 */
package app.heartbeat;

import java.util.concurrent.Callable;

public final class HeartBeatRecordTask implements Callable {
    public final HeartBeatController controller;

    public HeartBeatRecordTask(HeartBeatController heartBeatController) {
        this.controller = heartBeatController;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        HeartBeatController heartBeatController = this.controller;
        synchronized (heartBeatController) {
            HeartBeatStorage heartBeatStorage = heartBeatController.storage.get();
            long currentTimeMillis = System.currentTimeMillis();
            heartBeatStorage.storeHeartBeat(heartBeatController.userAgentProvider.get().getUserAgent(), currentTimeMillis);
        }
        return null;
    }
}
