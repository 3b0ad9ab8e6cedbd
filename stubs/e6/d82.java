package e6;

/** Stand-in for ads SDK internal: an entry of a b82 list. */
public final class d82 {
}
