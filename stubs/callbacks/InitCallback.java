package callbacks;

/** Stand-in for the ads SDK's initialization callback. */
public interface InitCallback {
    void onComplete();
}
