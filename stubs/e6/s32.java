package e6;

/** Stand-in for ads SDK internal: a value handed to la2. */
public final class s32 {
}
