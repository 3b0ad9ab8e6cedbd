/*
 * Wires each entry view so that a tap starts its settings screen. When AdConsentChecker allows it,
 * an interstitial starts loading in the background and its result goes to MainSettingsAdLoader,
 * which is given this activity. interstitialAd stays null until a load succeeds.
 */
package com.obdarel.eazytype.punjabi.free.setup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.obdarel.eazytype.punjabi.free.R;

import ads.AdRequest;
import ads.InterstitialAd;
import app.extras.AdConsentChecker;
import app.setup.MainSettingsAdLoader;
import app.setup.ResourceActivity;

/**
 * The settings hub: the wizard opens it at its end, and so do the keyboard's settings button and
 * the system's input method settings. One entry per settings screen.
 */
public final class MainSettingsActivity extends ResourceActivity {

    /** Set by MainSettingsAdLoader when an interstitial loads, cleared by AdCallbackMainSettings. */
    public InterstitialAd interstitialAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_settings_activity);
        setSupportActionBar(findViewById(R.id.toolbar));
        // Every entry id must exist in main_settings_activity, because the listener is set on
        // whatever findViewById returns.
        openOnClick(R.id.entry_keyboard_settings, KeyboardSettingsActivity.class);
        openOnClick(R.id.entry_speech_to_text, SpeechToTextActivity.class);
        openOnClick(R.id.entry_themes, ThemeListActivity.class);
        openOnClick(R.id.entry_remove_ads, RemoveAdsActivity.class);
        openOnClick(R.id.entry_how_to_write, HowToWriteActivity.class);
        openOnClick(R.id.entry_about_us, AboutUsActivity.class);
        // not purchased and past the 10 days after install
        if (AdConsentChecker.shouldShowInterstitial(this)) {
            InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                    new AdRequest(new AdRequest.AdRequestBuilder()), new MainSettingsAdLoader(this));
        }
    }

    /** A tap on the entry opens its settings screen. */
    private void openOnClick(int entryId, final Class<? extends Activity> screen) {
        // The screen class is captured as final for the anonymous listener, and each tap starts it
        // with a plain intent and default flags.
        findViewById(entryId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainSettingsActivity.this, screen));
            }
        });
    }
}
