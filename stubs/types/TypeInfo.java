package types;

/** Stand-in for the crash-report SDK's type descriptor. */
public final class TypeInfo {
}
