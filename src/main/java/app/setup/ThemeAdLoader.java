/*
 * Load callback for the theme list interstitial: a loaded ad is stored on the activity with a
 * ThemeAdCallback attached, while a failed load clears the ad and resets the static
 * ThemeListActivity.clickCount to 0.
 */
package app.setup;

import com.obdarel.eazytype.punjabi.free.setup.ThemeListActivity;

public final class ThemeAdLoader extends ads.InterstitialAdLoadCallback {

    public final ThemeListActivity activity;

    public ThemeAdLoader(ThemeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(ads.LoadAdError error) {
        activity.interstitialAd = null;
        ThemeListActivity.clickCount = 0;
    }

    @Override
    public final void onAdLoaded(Object result) {
        // The result must be an ads.InterstitialAd.
        ads.InterstitialAd interstitialAd = (ads.InterstitialAd) result;
        activity.interstitialAd = interstitialAd;
        // ThemeAdCallback also clears the ad and resets clickCount after a dismissal or a failed
        // show, so the count returns to 0 however the ad ends.
        interstitialAd.setFullScreenContentCallback(new ThemeAdCallback(this));
    }
}
