package s6;

/** Stand-in for play-services-tasks Task: a finished task holding its result */
public class g_2 {
    public final Object result;

    public g_2(Object result) {
        this.result = result;
    }
}
