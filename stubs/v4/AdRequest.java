package v4;

/** Stand-in for the ads SDK's ad request and its builder (they carry nothing here). */
public class AdRequest {
    public AdRequest(AdRequestBuilder builder) {
    }

    public static class AdRequestBuilder {
    }
}
