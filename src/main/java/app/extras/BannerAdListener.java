package app.extras;

import v4.c_2;

// Banner ad callbacks are intentionally left empty.
public final class BannerAdListener extends c_2 {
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
