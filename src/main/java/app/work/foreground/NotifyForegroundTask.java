/*
 * Loads one work spec by id from the WorkDatabase. If the spec exists and has constraints, it
 * registers the spec with the dispatcher's maps and gives the dispatcher's full tracked set to its
 * constraints tracker.
 */
package app.work.foreground;

import androidx.work.impl.WorkDatabase;

import workspec.WorkSpecRecord;
import workspec.WorkSpecStore;
import workspec.WorkSpecStoreImpl;

public final class NotifyForegroundTask implements Runnable {

    public final  androidx.work.impl.foreground.SystemForegroundDispatcher  tracker;
    public final  WorkDatabase               database;
    public final String workSpecId;

    public NotifyForegroundTask(androidx.work.impl.foreground.SystemForegroundDispatcher tracker,
                         WorkDatabase database,
                         String workSpecId) {
        this.tracker = tracker;
        this.database = database;
        this.workSpecId = workSpecId;
    }

    @Override
    public void run() {
        WorkSpecStore store = database.workSpecDao();
        // Returns null for an unknown id, in which case nothing is registered.
        WorkSpecRecord workSpec = ((WorkSpecStoreImpl) store).getWorkSpec(workSpecId);
        // Specs without constraints are never tracked here.
        if (workSpec != null && workSpec.hasConstraints()) {
            // The put, the add and the call passing trackedWorkSpecs all run under tracker.lock, so
            // other holders of that lock never see them half-done.
            synchronized (tracker.lock) {
                tracker.workSpecById.put(workSpecId, workSpec);
                tracker.trackedWorkSpecs.add(workSpec);
                // The whole tracked collection is passed on each call, not only the newly added
                // spec.
                tracker.constraintsTracker.replace(tracker.trackedWorkSpecs);
            }
        }
    }
}
