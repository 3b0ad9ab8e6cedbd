package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

/** Stand-in for the billing SDK's purchase screen: there is no store, so it closes at once. */
public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No result is set before finishing, whereas the billing library's activity first runs the
        // store's purchase screen and returns its outcome.
        finish();
    }
}
