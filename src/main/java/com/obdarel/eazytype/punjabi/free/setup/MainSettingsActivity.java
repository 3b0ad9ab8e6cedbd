package com.obdarel.eazytype.punjabi.free.setup;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.obdarel.eazytype.punjabi.free.R;

import app.setup.ResourceActivity;

/**
 * The settings hub: the wizard opens it at its end, and so do the keyboard's settings button and
 * the system's input method settings. One entry per settings screen.
 */
public final class MainSettingsActivity extends ResourceActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_settings_activity);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
    }
}
