package app.extras;

import ads.AdListener;

// Banner ad callbacks are intentionally left empty.
public final class BannerAdListener extends AdListener {
    /**
     * Both callbacks have empty bodies, so these ad events trigger nothing here.
     */
    @Override
    public final void b() {

    }

    @Override
    public final void e() {

    }
}
