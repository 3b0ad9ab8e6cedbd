package com.google.android.gms.tasks;

/** Stand-in for play-services-tasks Task: a finished task holding its result */
public class Task {
    public final Object result;

    public Task(Object result) {
        this.result = result;
    }
}
