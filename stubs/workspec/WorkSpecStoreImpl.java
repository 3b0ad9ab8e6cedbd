package workspec;

import java.util.HashMap;

/** Stand-in for the background-work library's work-spec store, kept in memory by id. */
public final class WorkSpecStoreImpl implements WorkSpecStore {
    public final HashMap<String, WorkSpecRecord> specs = new HashMap<>();

    public WorkSpecRecord getWorkSpec(String id) {
        return specs.get(id);
    }
}
