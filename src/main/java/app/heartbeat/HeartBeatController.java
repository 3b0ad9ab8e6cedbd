/*
 * Records and flushes heartbeats by submitting tasks to a one-thread executor, and skips the work
 * while user storage is still locked. recordHeartBeat stores the current user agent and time
 * through HeartBeatRecordTask. flushHeartBeats drains storage into an encoded payload through
 * HeartBeatPayloadTask. Both tasks lock on this controller, so a record never interleaves with a
 * flush.
 */
package app.heartbeat;

import android.content.Context;
import android.os.Build;

import androidx.core.os.UserManagerCompat;

import async.AsyncResult;
import async.AsyncResults;
import inject.Provider;
import platform.UserAgentSource;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class HeartBeatController implements HeartBeatPayloadSource, HeartBeatRecorder {
    /**
     * Tasks the executor rejects are dropped without an exception. With the unbounded queue below,
     * that happens only after shutdown.
     */
    public static final ThreadPoolExecutor.DiscardPolicy discardPolicy = new ThreadPoolExecutor.DiscardPolicy();
    public final Context context;
    public final Executor executor;
    public final Set<HeartBeatPlugin> plugins;
    public final Provider<HeartBeatStorage> storage;
    public final Provider<UserAgentSource> userAgentProvider;

    public HeartBeatController(Context context, String storageKey, Set<HeartBeatPlugin> plugins, Provider<UserAgentSource> userAgentProvider) {
        // Each get() builds a new HeartBeatStorage for the same context and key, so no storage
        // object is kept between tasks.
        Provider<HeartBeatStorage> storageProvider = () -> new HeartBeatStorage(context, storageKey);
        // Core size 0, a maximum of 1 and an unbounded queue mean at most one worker runs tasks in
        // submission order. That worker exits after 30 idle seconds.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue(), discardPolicy);
        this.storage = storageProvider;
        this.plugins = plugins;
        this.executor = threadPoolExecutor;
        this.userAgentProvider = userAgentProvider;
        this.context = context;
    }

    public HeartBeatController() {
        // Always throws a NullPointerException, so the four-argument constructor is the only
        // usable one.
        throw null;
    }

    @Override // app.heartbeat.HeartBeatPayloadSource
    public final AsyncResult flushHeartBeats() {
        boolean unlocked;
        Context context = this.context;
        // The unlock state is checked only from API 24, where direct boot exists. Earlier versions
        // count as unlocked.
        if (Build.VERSION.SDK_INT >= 24) {
            unlocked = UserManagerCompat.isUserUnlocked(context);
        } else {
            unlocked = true;
        }
        if (!unlocked) {
            // While locked, returns an already-completed result with an empty string and never
            // reads storage.
            return AsyncResults.completed("");
        }
        Executor executor = this.executor;
        return AsyncResults.submit(new HeartBeatPayloadTask(this), executor);
    }

    public final void recordHeartBeat() {
        boolean unlocked;
        // With no plugins there is nothing to record, so it returns without submitting a task.
        if (this.plugins.size() <= 0) {
            AsyncResults.completed(null);
            return;
        }
        Context context = this.context;
        if (Build.VERSION.SDK_INT >= 24) {
            unlocked = UserManagerCompat.isUserUnlocked(context);
        } else {
            unlocked = true;
        }
        if (!unlocked) {
            AsyncResults.completed(null);
        } else {
            AsyncResults.submit(new HeartBeatRecordTask(this), this.executor);
        }
    }
}
