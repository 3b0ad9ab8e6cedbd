package compat;

import android.view.inputmethod.InputConnection;

/** Platform methods looked up once. */
public final class ReflectionCache {
    /** InputConnection.requestCursorUpdates(int) (API 21); false where missing. */
    public static final ReflectionUtils.ReflectedMethod requestCursorUpdatesMethod = new ReflectionUtils.ReflectedMethod(
            ReflectionUtils.getMethod(InputConnection.class, "requestCursorUpdates", int.class), Boolean.FALSE);
}
