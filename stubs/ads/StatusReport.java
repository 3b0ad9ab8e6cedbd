package ads;

/** Stand-in for ads SDK internal: a status report. */
public interface StatusReport {
    boolean isSuccess();
}
