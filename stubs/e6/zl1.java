package e6;

/** Stand-in for ads SDK internal: a predicate */
public interface zl1 {
    boolean e(Object o);
}
