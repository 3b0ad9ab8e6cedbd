package androidx.work.impl;

/** Stand-in for the background-work library's database: workSpecDao() is its work-spec store. */
public class WorkDatabase {
    public final workspec.WorkSpecStoreImpl store = new workspec.WorkSpecStoreImpl();

    /**
     * The store lives in memory, one per instance, unlike the library's database, which is
     * persisted by Room.
     */
    public workspec.WorkSpecStore workSpecDao() {
        return store;
    }
}
