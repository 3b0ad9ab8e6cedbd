package w4;

/** Stand-in for the ads SDK's background banner load: loads the request on the banner. */
public final class e_2 implements Runnable {
    private final b_2 banner;
    private final v4.AdRequest request;

    public e_2(int kind, b_2 banner, v4.AdRequest request) {
        this.banner = banner;
        this.request = request;
    }

    @Override
    public void run() {
        banner.t.b(request.a);
    }
}
