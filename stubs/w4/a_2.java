package w4;

/** Stand-in for the ads SDK's banner-side ad request (an AdRequest) and its builder a_3. */
public class a_2 extends v4.AdRequest {
    public a_2(a_3 builder) {
        super(builder);
    }

    public static class a_3 extends v4.AdRequest.AdRequestBuilder {
    }
}
