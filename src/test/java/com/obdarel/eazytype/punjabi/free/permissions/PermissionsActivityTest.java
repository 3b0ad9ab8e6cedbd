/*
 * Checks PermissionsActivity against a PermissionRequestRegistry installed as the shared instance.
 * The activity reads the permissions and request code from its start intent and requests them
 * under that code. Its result releases and removes the matching pending entry and finishes the
 * activity. A result for a code with no pending entry still finishes it.
 */
package com.obdarel.eazytype.punjabi.free.permissions;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PermissionsActivityTest {
    @Test
    public void requestsThePermissionsItIsStartedWithAndFinishesWithTheResult() {
        PermissionRequestRegistry registry = new PermissionRequestRegistry();
        PermissionRequestRegistry.PendingRequest pending = new PermissionRequestRegistry.PendingRequest();
        registry.pendingRequests.put(7, pending);
        // Installed before the activity is built, so the activity's result handling finds this
        // registry and its entry under code 7.
        PermissionRequestRegistry.sharedInstance = registry;
        String[] wanted = {Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_CONTACTS};
        Intent start = new Intent(RuntimeEnvironment.getApplication(), PermissionsActivity.class)
                .putExtra("requested_permissions", wanted)
                .putExtra("request_code", 7);

        PermissionsActivity activity = Robolectric.buildActivity(PermissionsActivity.class, start).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(7, request.requestCode);
        assertArrayEquals(wanted, request.requestedPermissions);

        activity.onRequestPermissionsResult(7, wanted, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        // A mixed grant and deny still counts done down to zero, and the entry is removed from the
        // map.
        assertEquals(0, pending.done.getCount());
        assertNull(registry.pendingRequests.get(7));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void resultForACodeNotWaitingFinishesWithoutACrash() {
        PermissionRequestRegistry.sharedInstance = new PermissionRequestRegistry();
        // Built without setup, so onCreate never runs and no request is made. Code 9 has no
        // pending entry.
        PermissionsActivity activity = Robolectric.buildActivity(PermissionsActivity.class).get();

        activity.onRequestPermissionsResult(9, new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(activity.isFinishing());
    }
}
