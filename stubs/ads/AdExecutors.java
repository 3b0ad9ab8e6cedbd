package ads;

import java.util.concurrent.Executor;

/** Stand-in for the ads SDK's background executor (runs each task at once). */
public final class AdExecutors {
    public static final Executor BACKGROUND = Runnable::run;
}
