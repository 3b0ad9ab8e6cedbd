package s6;

/** Stand-in for play-services-tasks SuccessContinuation. */
public interface f_2 {
    g_2 a(Object result);
}
