package f5;

/** Stand-in for the ads SDK's interstitial load callback: l = failed to load, n = loaded. */
public abstract class b_2 {
    public void l(v4.k_2 error) {
    }

    public void n(Object ad) {
    }
}
