package androidx.work.impl.foreground;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import workspec.WorkSpecRecord;

/**
 * Stand-in for the background-work library's foreground dispatcher: its lock, the work specs it
 * tracks (by id and as a set) and its constraint tracker.
 */
public class SystemForegroundDispatcher {
    public final Object lock = new Object();
    public final Map<String, WorkSpecRecord> workSpecById = new HashMap<>();
    public final Set<WorkSpecRecord> trackedWorkSpecs = new HashSet<>();
    public final Tracker constraintsTracker = new Tracker();

    /** Constraint tracker: replace(specs) replaces the specs it watches. */
    public static final class Tracker {
        public final Set<Object> watched = new HashSet<>();

        /**
         * This only swaps the watched set; the library's tracker also hands the specs to each of
         * its constraint controllers.
         */
        public void replace(Iterable specs) {
            watched.clear();
            for (Object spec : specs) {
                watched.add(spec);
            }
        }
    }
}
