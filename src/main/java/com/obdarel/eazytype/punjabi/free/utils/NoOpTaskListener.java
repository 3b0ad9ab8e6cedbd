/*
 * A completion callback for Tracker.init whose onComplete does nothing.
 */
package com.obdarel.eazytype.punjabi.free.utils;

import callbacks.InitCallback;

public final class NoOpTaskListener implements InitCallback {
    @Override
    public final void onComplete() {

    }
}
