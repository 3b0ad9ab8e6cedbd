package app.tasks;

/** Stand-in for an SDK's task result. */
public class Result {
}
