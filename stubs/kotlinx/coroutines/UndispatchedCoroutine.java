package kotlinx.coroutines;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

/** Stand-in for Kotlin coroutines internal: an undispatched frame (it has no caller frame) */
public class UndispatchedCoroutine implements CoroutineStackFrame {
    /**
     * Always null here, whereas kotlinx.coroutines' ScopeCoroutine gives the wrapped continuation
     * as its caller frame.
     */
    @Override
    public CoroutineStackFrame getCallerFrame() {
        return null;
    }

    @Override
    public StackTraceElement getStackTraceElement() {
        return null;
    }
}
