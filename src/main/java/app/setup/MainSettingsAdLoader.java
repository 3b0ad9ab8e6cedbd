package app.setup;

import com.obdarel.eazytype.punjabi.free.setup.MainSettingsActivity;

import java.util.Locale;

public final class MainSettingsAdLoader extends f5.b_2 {

    public final MainSettingsActivity activity;

    public MainSettingsAdLoader(MainSettingsActivity activity) {
        this.activity = activity;
    }

    /**
     * On load failure the activity's ad reference is cleared, so no stale ad stays stored.
     */
    @Override
    public final void l(v4.k_2 error) {
        activity.interstitialAd = null;
        String.format(Locale.ENGLISH, "domain: %s, code: %d, message: %s", error.c, Integer.valueOf(error.a), error.b);
    }

    @Override
    public final void n(Object result) {
        ads.InterstitialAd interstitialAd = (ads.InterstitialAd) result;
        activity.interstitialAd = interstitialAd;
        interstitialAd.c(new AdCallbackMainSettings(this));
    }
}
