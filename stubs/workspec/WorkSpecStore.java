package workspec;

/** Stand-in for the background-work library's work-spec store. */
public interface WorkSpecStore {
}
