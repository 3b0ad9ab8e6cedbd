package e6;

/** Stand-in for the ads SDK's flag key. */
public final class do_ {
}
