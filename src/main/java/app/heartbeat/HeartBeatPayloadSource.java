/*
 * Single-call contract for asynchronously flushing stored heartbeats, implemented by
 * HeartBeatController.
 */
package app.heartbeat;

import async.AsyncResult;

public interface HeartBeatPayloadSource {
    AsyncResult flushHeartBeats();
}
