package kotlinx.coroutines;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

/** Stand-in for Kotlin coroutines internal: a dispatched frame (it has no caller frame) */
public class DispatchedCoroutine implements CoroutineStackFrame {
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
