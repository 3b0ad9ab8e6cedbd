package ads;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for the ads SDK's helper that keeps the first error only. */
public final class AtomicRefs {
    public static void setIfNull(AtomicReference<Throwable> ref, Throwable error) {
        ref.compareAndSet(null, error);
    }
}
