package e5;

/** Stand-in for ads SDK internal: a component paired with e6.zi. */
public final class v0_2 {
}
