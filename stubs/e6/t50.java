package e6;

import java.util.concurrent.Executor;

/** Stand-in for the ads SDK's background executor (runs each task at once). */
public final class t50 {
    public static final Executor b = Runnable::run;
}
