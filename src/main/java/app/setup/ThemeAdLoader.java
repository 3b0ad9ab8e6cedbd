package app.setup;

import com.obdarel.eazytype.punjabi.free.setup.ThemeListActivity;

public final class ThemeAdLoader extends f5.b_2 {

    public final ThemeListActivity activity;

    public ThemeAdLoader(ThemeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void l(v4.k_2 error) {
        // A failed load resets the static clickCount too, as the dismissal paths do.
        activity.interstitialAd = null;
        ThemeListActivity.clickCount = 0;
    }

    @Override
    public final void n(Object result) {
        // The result must be an ads.InterstitialAd.
        ads.InterstitialAd interstitialAd = (ads.InterstitialAd) result;
        activity.interstitialAd = interstitialAd;
        interstitialAd.c(new ThemeAdCallback(this));
    }
}
