package ads;

/** Stand-in for ads SDK internal: InfoListener. */
public interface InfoListener {
    void onInfo(AdapterInfo info);
}
