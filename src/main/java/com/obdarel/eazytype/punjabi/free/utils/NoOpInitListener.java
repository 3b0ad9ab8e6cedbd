package com.obdarel.eazytype.punjabi.free.utils;

import compat.Bootstrap;

/**
 * Registered in the init callbacks; completion needs no action here.
 */
public final class NoOpInitListener extends Bootstrap.Callback {
    @Override
    public final void onComplete() {

    }
}
