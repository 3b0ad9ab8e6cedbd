/*
 * Maps request codes to pending requests, each holding a one-shot latch: a waiting thread blocks
 * on done until complete() counts it down, and calls after the first change nothing.
 * sharedInstance is not created here.
 */
package com.obdarel.eazytype.punjabi.free.permissions;

import android.util.SparseArray;

import java.util.concurrent.CountDownLatch;

/** Permission requests waiting for PermissionsActivity's result, by request code. */
public final class PermissionRequestRegistry {
    public static PermissionRequestRegistry sharedInstance;

    public final SparseArray<PendingRequest> pendingRequests = new SparseArray<>();

    /** One request: complete() releases whoever waits on done. */
    public static final class PendingRequest {
        public final CountDownLatch done = new CountDownLatch(1);

        public void complete() {
            done.countDown();
        }
    }
}
