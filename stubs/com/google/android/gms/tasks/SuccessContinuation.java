package com.google.android.gms.tasks;

/** Stand-in for play-services-tasks SuccessContinuation. */
public interface SuccessContinuation {
    Task then(Object result);
}
