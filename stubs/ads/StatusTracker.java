package ads;

/** Stand-in for ads SDK internal: a status holder. */
public class StatusTracker {
    public int status;
}
