package inject;

/** Stand-in for the SDK's dependency provider. */
public interface Provider<T> {
    T get();
}
