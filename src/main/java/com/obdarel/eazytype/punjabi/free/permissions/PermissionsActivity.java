package com.obdarel.eazytype.punjabi.free.permissions;

import android.app.Activity;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import u9.PermissionRequestRegistry;

/**
 * Asks for runtime permissions on behalf of PermissionRequestRegistry entries and finishes as soon
 * as the result arrives.
 */
public final class PermissionsActivity extends Activity implements ActivityCompat.OnRequestPermissionsResultCallback {
    /**
     * -1 means no request is in flight. The value is saved across recreation so onResume does not
     * ask twice.
     */
    public int requestCode = -1;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.requestCode = bundle != null ? bundle.getInt("request_code", -1) : -1;
    }

    @Override
    public final void onRequestPermissionsResult(int code, String[] permissions, int[] grantResults) {
        this.requestCode = -1;
        PermissionRequestRegistry instance;
        // Creates the shared registry lazily under the class lock, so concurrent callers all see a
        // single instance.
        synchronized (PermissionRequestRegistry.class) {
            if (PermissionRequestRegistry.sharedInstance == null) {
                PermissionRequestRegistry.sharedInstance = new PermissionRequestRegistry();
            }
            instance = PermissionRequestRegistry.sharedInstance;
        }
        // The lookup, the removal and the completion all happen under the registry's own lock.
        synchronized (instance) {
            PermissionRequestRegistry.PendingRequest pendingRequest =
                    (PermissionRequestRegistry.PendingRequest) instance.pendingRequests.get(code);
            instance.pendingRequests.remove(code);
            for (int result : grantResults) {
                if (result != 0) {
                    break;
                }
            }
            // A code with no waiting request, e.g. after the process was restarted, has nothing to
            // complete.
            if (pendingRequest != null) {
                pendingRequest.complete();
            }
        }
        finish();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Only the first resume issues the request. Later resumes, such as after the permission
        // dialog closes, see the stored code.
        if (this.requestCode == -1) {
            Bundle extras = getIntent().getExtras();
            String[] stringArray = extras.getStringArray("requested_permissions");
            this.requestCode = extras.getInt("request_code");
            ActivityCompat.requestPermissions(this, stringArray, this.requestCode);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putInt("request_code", this.requestCode);
    }
}
