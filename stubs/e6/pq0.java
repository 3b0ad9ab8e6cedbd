package e6;

/** Stand-in for ads SDK internal: a consumer. */
public interface pq0 {
    void e_5(Object value);
}
