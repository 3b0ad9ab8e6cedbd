/*
 * Load callback for the main settings interstitial: a loaded ad is stored on the activity with an
 * AdCallbackMainSettings attached, which clears it again after dismissal or a failed show, while a
 * failed load clears the stored ad at once.
 */
package app.setup;

import com.obdarel.eazytype.punjabi.free.setup.MainSettingsActivity;

import java.util.Locale;

public final class MainSettingsAdLoader extends ads.InterstitialAdLoadCallback {

    public final MainSettingsActivity activity;

    public MainSettingsAdLoader(MainSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(ads.LoadAdError error) {
        activity.interstitialAd = null;
        String.format(Locale.ENGLISH, "domain: %s, code: %d, message: %s", error.domain, Integer.valueOf(error.code), error.message);
    }

    @Override
    public final void onAdLoaded(Object result) {
        // The cast throws ClassCastException if the result is not an ads.InterstitialAd.
        ads.InterstitialAd interstitialAd = (ads.InterstitialAd) result;
        activity.interstitialAd = interstitialAd;
        interstitialAd.setFullScreenContentCallback(new AdCallbackMainSettings(this));
    }
}
