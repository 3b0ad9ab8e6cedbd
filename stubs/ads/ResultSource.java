package ads;

/** Stand-in for ads SDK internal: ResultSource. */
public interface ResultSource {
    void deliverTo(ResultListener listener);
}
