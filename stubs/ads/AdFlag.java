package ads;

/** Stand-in for the ads SDK's flag key. */
public final class AdFlag {
}
