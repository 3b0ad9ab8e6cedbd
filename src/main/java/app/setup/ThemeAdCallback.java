package app.setup;

import com.obdarel.eazytype.punjabi.free.setup.ThemeListActivity;

public final class ThemeAdCallback extends androidx.activity.result.c_2 {

    public final ThemeAdLoader owner;

    public ThemeAdCallback(ThemeAdLoader owner) {
        this.owner = owner;
    }

    /**
     * Both k and m clear the ad and reset the shared static clickCount to 0; o does nothing.
     */
    @Override
    public final void k() {
        owner.activity.interstitialAd = null;
        ThemeListActivity.clickCount = 0;
    }

    @Override
    public final void m() {
        owner.activity.interstitialAd = null;
        ThemeListActivity.clickCount = 0;
    }

    @Override
    public final void o() {}
}
