package ads;

/** Stand-in for the ads SDK's background banner load: loads the request on the banner. */
public final class BannerLoadTask implements Runnable {
    private final AdView banner;
    private final AdRequest request;

    public BannerLoadTask(int kind, AdView banner, AdRequest request) {
        this.banner = banner;
        this.request = request;
    }

    @Override
    public void run() {
        banner.loader.loadAd(request.internalRequest);
    }
}
