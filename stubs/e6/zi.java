package e6;

/** Stand-in for ads SDK internal: a component paired with e5.v0_2. */
public final class zi {
}
