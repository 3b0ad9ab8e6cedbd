package kotlinx.coroutines;

import kotlin.coroutines.CoroutineContext;

/** Stand-in for Kotlin coroutines internal: the key of the undispatched marker */
public final class UndispatchedMarker {
    public static final CoroutineContext.Key INSTANCE = new CoroutineContext.Key() {
    };
}
