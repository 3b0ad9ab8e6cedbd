package app.setup;

public final class AdCallbackMainSettings extends ads.FullScreenContentCallback {

    public final MainSettingsAdLoader owner;

    public AdCallbackMainSettings(MainSettingsAdLoader owner) {
        this.owner = owner;
    }

    /**
     * Both dismissal and a failure to show clear the activity's ad reference; being shown changes
     * nothing.
     */
    @Override
    public final void onAdDismissedFullScreenContent() {
        owner.activity.interstitialAd = null;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent() {
        owner.activity.interstitialAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {}
}
