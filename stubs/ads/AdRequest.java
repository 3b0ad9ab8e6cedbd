package ads;

/** Stand-in for the ads SDK's ad request and its builder (they carry nothing here). */
public class AdRequest {
    /** What a load hands to the banner's loader. */
    public Object internalRequest;

    public AdRequest(AdRequestBuilder builder) {
    }

    public static class AdRequestBuilder {
    }
}
