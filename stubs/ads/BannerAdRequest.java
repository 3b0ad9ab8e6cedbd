package ads;

/** Stand-in for the ads SDK's banner-side ad request (an AdRequest) and its builder. */
public class BannerAdRequest extends AdRequest {
    public BannerAdRequest(Builder builder) {
        super(builder);
    }

    public static class Builder extends AdRequest.AdRequestBuilder {
    }
}
