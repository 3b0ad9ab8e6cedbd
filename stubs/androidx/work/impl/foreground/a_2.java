package androidx.work.impl.foreground;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import workspec.WorkSpecRecord;

/** Stand-in for the background-work library's foreground dispatcher: lock w, tracked specs z/A, constraint tracker B. */
public class a_2 {
    public final Object w = new Object();
    public final Map<String, WorkSpecRecord> z = new HashMap<>();
    public final Set<WorkSpecRecord> A = new HashSet<>();
    public final Tracker B = new Tracker();

    /** Constraint tracker: b(specs) replaces the specs it watches. */
    public static final class Tracker {
        public final Set<Object> watched = new HashSet<>();

        public void b(Iterable specs) {
            watched.clear();
            for (Object spec : specs) {
                watched.add(spec);
            }
        }
    }
}
