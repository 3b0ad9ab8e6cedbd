/*
 * Only inflates policy_content_activity; all content comes from that layout and from
 * ResourceActivity.
 */
package com.obdarel.eazytype.punjabi.free.setup;

import android.os.Bundle;

import com.obdarel.eazytype.punjabi.free.R;

import app.setup.ResourceActivity;

/**
 * Shows the full privacy policy; opened from a link in the policy text.
 */
public final class PolicyContentActivity extends ResourceActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.policy_content_activity);
    }
}
