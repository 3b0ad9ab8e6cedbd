package com.google.android.gms.tasks;

/** Stand-in for play-services-tasks Tasks: forResult */
public final class Tasks {
    public static Task forResult(Object result) {
        return new Task(result);
    }
}
