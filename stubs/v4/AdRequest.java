package v4;

/** Stand-in for the ads SDK's ad request and its builder (they carry nothing here). */
public class AdRequest {
    /** What a load hands to the banner's loader. */
    public Object a;

    public AdRequest(AdRequestBuilder builder) {
    }

    public static class AdRequestBuilder {
    }
}
