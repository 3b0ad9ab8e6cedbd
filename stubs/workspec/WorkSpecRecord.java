package workspec;

/** Stand-in for the background-work library's work spec: whether it has constraints. */
public final class WorkSpecRecord {
    public boolean constrained;

    /**
     * Returns a settable flag, unlike WorkManager, which compares constraints with none.
     */
    public boolean hasConstraints() {
        return constrained;
    }
}
