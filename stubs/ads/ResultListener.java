package ads;

/** Stand-in for ads SDK internal: ResultListener. */
public interface ResultListener {
    void onResult(LoadResult result);
}
