package app.setup;

public final class AdCallbackMainSettings extends androidx.activity.result.c_2 {

    public final MainSettingsAdLoader owner;

    public AdCallbackMainSettings(MainSettingsAdLoader owner) {
        this.owner = owner;
    }

    /**
     * Both k and m clear the activity's ad reference; o changes nothing.
     */
    @Override
    public final void k() {
        owner.activity.interstitialAd = null;
    }

    @Override
    public final void m() {
        owner.activity.interstitialAd = null;
    }

    @Override
    public final void o() {}
}
