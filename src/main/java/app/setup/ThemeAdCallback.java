package app.setup;

import com.obdarel.eazytype.punjabi.free.setup.ThemeListActivity;

public final class ThemeAdCallback extends ads.FullScreenContentCallback {

    public final ThemeAdLoader owner;

    public ThemeAdCallback(ThemeAdLoader owner) {
        this.owner = owner;
    }

    /**
     * Both dismissal and a failure to show clear the ad and reset the shared static clickCount to
     * 0; being shown does nothing.
     */
    @Override
    public final void onAdDismissedFullScreenContent() {
        owner.activity.interstitialAd = null;
        ThemeListActivity.clickCount = 0;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent() {
        owner.activity.interstitialAd = null;
        ThemeListActivity.clickCount = 0;
    }

    @Override
    public final void onAdShowedFullScreenContent() {}
}
