package s6;

/** Stand-in for play-services-tasks Tasks: forResult */
public final class j_2 {
    public static g_2 e(Object result) {
        return new g_2(result);
    }
}
