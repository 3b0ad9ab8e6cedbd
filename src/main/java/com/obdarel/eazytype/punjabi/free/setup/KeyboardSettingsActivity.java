/*
 * Settings screen for the keyboard, where each switch mirrors a boolean kept in the shared
 * KeyboardUtils.preferences. Every read or write here first creates that object from the default
 * SharedPreferences if it is still null. onCreate points the static instance at this activity and
 * initializes KeyboardSettings.instance when it exists. It then binds the views and sets each
 * switch from its saved state before attaching listeners, so those initial setChecked calls
 * trigger no writes. Most listeners save through saveSwitchState. The calculator switch also
 * toggles the live keyboard's button, and the speech and contacts switches check runtime
 * permissions first. onRequestPermissionsResult stores the speech outcome.
 */
package com.obdarel.eazytype.punjabi.free.setup;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.extras.CartDialog;
import app.extras.PurchaseChecker;
import app.setup.ResourceActivity;

import com.android.inputmethod.latin.LatinIME;
import com.android.inputmethod.latin.suggestions.SuggestionStripHalperView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.obdarel.eazytype.punjabi.free.R;

import keyboard.KeyboardSettings;
import utils.KeyboardUtils;

import ime.EditorConfig;
import ime.ServiceHolder;

import java.util.Locale;

public class KeyboardSettingsActivity extends ResourceActivity {
    /**
     * Set in onCreate and used as the context when the calculator listener or onCreate must create
     * the shared preferences.
     */
    public static KeyboardSettingsActivity instance;

    public Switch vibrateSwitch;
    public TextView vibrateStatus;
    public Switch speechSwitch;
    public TextView speechStatus;
    public Switch keySoundSwitch;
    public TextView keySoundStatus;
    public Switch keyPreviewSwitch;
    public TextView keyPreviewStatus;
    public Switch contactSuggestionSwitch;
    public Switch doubleSpacePeriodSwitch;
    public TextView doubleSpacePeriodStatus;
    public TextView calculatorButtonStatus;
    public Switch calculatorButtonSwitch;
    public Menu menu;
    /**
     * Copied from KeyboardSettings.instance in onCreate; it stays null if that instance does not
     * exist yet.
     */
    public KeyboardSettings inputLogic;

    /**
     * Reads the boolean under key, defaulting to false when it is absent. It sets the switch to
     * match and shows "Enabled" in green or "Disabled" in black. The listeners are attached only
     * after these calls, so setting the switch here does not write the value back.
     */
    public final void loadSwitchState(String key, TextView status, Switch switchView) {
        if (KeyboardUtils.preferences == null)
            KeyboardUtils.preferences = PreferenceManager.getDefaultSharedPreferences(this);
        final boolean enabled = KeyboardUtils.preferences.getBoolean(key,false);
        switchView.setChecked(enabled);
        if (enabled) {
            status.setText("Enabled");
            status.setTextColor(Color.parseColor("#30BA0A"));
        } else {
            status.setText("Disabled");
            status.setTextColor(Color.parseColor("#000000"));
        }
    }

    /**
     * Updates the label first, then stores the value. apply() changes the in-memory preferences at
     * once and writes to disk in the background. It uses the same label text and colours as
     * loadSwitchState, so a reload shows the same state.
     */
    public final void saveSwitchState(boolean isEnabled, String key, TextView status) {
        if (isEnabled) {
            status.setText("Enabled");
            status.setTextColor(Color.parseColor("#30BA0A"));
        } else {
            status.setText("Disabled");
            status.setTextColor(Color.parseColor("#000000"));
        }

        if (KeyboardUtils.preferences == null)
            KeyboardUtils.preferences = PreferenceManager.getDefaultSharedPreferences(this);
        KeyboardUtils.preferences.edit().putBoolean(key, isEnabled).apply();
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_keyboard_settings);
        instance = this;
        inputLogic = KeyboardSettings.instance;
        // Fixed locale with language "pa" and country "IN". It is passed with a blank EditorInfo
        // and this package name to initialize the settings logic.
        Locale locale = new Locale("pa", "IN");
        EditorInfo editorInfo = new EditorInfo();
        EditorConfig editorConfig = new EditorConfig(editorInfo, false, getPackageName());
        // KeyboardSettings.instance may be null here, and then initialization is skipped.
        if (null != inputLogic) {
            inputLogic.initialize(this, locale, editorConfig);
        }
        keySoundSwitch = findViewById(R.id.id_keySound_switch);
        keyPreviewSwitch = findViewById(R.id.id_key_preview_popup_switch);
        speechSwitch = findViewById(R.id.speechToTextSwitch);
        vibrateSwitch = findViewById(R.id.id_keypress_vibrate_switch);
        contactSuggestionSwitch = findViewById(R.id.id_contact_suggestion_switch);
        doubleSpacePeriodSwitch = findViewById(R.id.id_double_space_period_switch);
        doubleSpacePeriodStatus = findViewById(R.id.id_double_space_period_enabled);
        TextView contactSuggestionStatus = findViewById(R.id.id_contact_suggestion_enabled);
        keySoundStatus = findViewById(R.id.keySoundEnabled);
        keyPreviewStatus = findViewById(R.id.keyPreviewEnabled);
        calculatorButtonStatus = findViewById(R.id.hideCalculatorBtnTxtView);
        calculatorButtonSwitch = findViewById(R.id.id_hideCalculatorBtn_switch);
        findViewById(R.id.id_hideCalculatorBtn_switch);
        vibrateStatus = findViewById(R.id.id_keypress_vibrate_enabled);
        View speechOption = findViewById(R.id.speechToTextOption);
        // The speech row is hidden, but its switch is still loaded and given a listener further
        // down.
        speechOption.setVisibility(View.GONE);
        if (KeyboardUtils.preferences == null)
            KeyboardUtils.preferences = PreferenceManager.getDefaultSharedPreferences(instance);
        // A stored true shows the label "Shown" with a checked switch. The calculator listener
        // below keeps the same mapping when it writes this key.
        if(KeyboardUtils.preferences.getBoolean("hide_clc_icon_from_keyboard", false)) {
            calculatorButtonStatus.setText("Shown");
            calculatorButtonStatus.setTextColor(Color.parseColor("#30BA0A"));
            calculatorButtonSwitch.setChecked(true);
        } else {
            calculatorButtonStatus.setText("Hidden");
            calculatorButtonStatus.setTextColor(Color.parseColor("#000000"));
            calculatorButtonSwitch.setChecked(false);
        }

        final Vibrator vibrator = ServiceHolder.instance.vibrator;
        // The vibration section appears only when the held vibrator exists and reports hardware.
        // In every other case it is hidden.
        final boolean showVibrateSettings = vibrator != null && vibrator.hasVibrator();
        View vibrateSettings = findViewById(R.id.vibrate_settingsParent);
        if (!showVibrateSettings) {
            vibrateSettings.setVisibility(View.GONE);
        }

        speechStatus = findViewById(R.id.speechEnabled);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Settings");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        final ImageView shoppingCart = toolbar.findViewById(R.id.shoping_cart);
        // The same cart rule applies as on the other setup screens: a purchase state of 1 or more
        // hides it, otherwise Glide loads the animation and a tap opens CartDialog.
        if (PurchaseChecker.getInAppPurchaseState(this)>=1) {
            shoppingCart.setVisibility(View.GONE);
        }
        else {
            final RequestBuilder<Drawable> cartRequest = Glide.with(this).load(R.raw.cart_gif2)
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL));
            cartRequest.into(new DrawableImageViewTarget(shoppingCart));
            shoppingCart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CartDialog.getInstance().show(KeyboardSettingsActivity.this);
                }
            });
        }
        // Each call pairs a preference key with its label and switch. The keys must match the ones
        // the listeners below write.
        loadSwitchState("pref_voice_input_key", speechStatus, speechSwitch);
        loadSwitchState("sound_on", keySoundStatus, keySoundSwitch);
        loadSwitchState("popup_on", keyPreviewStatus, keyPreviewSwitch);
        loadSwitchState("pref_key_use_double_space_period", doubleSpacePeriodStatus, doubleSpacePeriodSwitch);
        loadSwitchState("vibrate_on", vibrateStatus, vibrateSwitch);
        calculatorButtonSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    // The live calculator button is changed only while the input method and its
                    // view exist. Otherwise only the stored flag changes, and that flag is what
                    // onCreate reads.
                    LatinIME  latinIME = LatinIME.instance;
                    if(latinIME != null && latinIME.inputView != null) {
                        SuggestionStripHalperView.calculatorBtnParent.setVisibility(View.VISIBLE);
                    }
                    calculatorButtonStatus.setText("Shown");
                    calculatorButtonStatus.setTextColor(Color.parseColor("#30BA0A"));
                } else {
                    LatinIME  latinIME = LatinIME.instance;
                    if(latinIME != null && latinIME.inputView != null) {
                        SuggestionStripHalperView.calculatorBtnParent.setVisibility(View.GONE);
                    }
                    calculatorButtonStatus.setText("Hidden");
                    calculatorButtonStatus.setTextColor(Color.parseColor("#000000"));
                }
                if (KeyboardUtils.preferences == null)
                    KeyboardUtils.preferences = PreferenceManager.getDefaultSharedPreferences(instance);
                // Stored whether or not the running keyboard was updated above.
                KeyboardUtils.preferences.edit().putBoolean("hide_clc_icon_from_keyboard", isChecked).apply();
            }
        });
        vibrateSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                saveSwitchState(isChecked, "vibrate_on", vibrateStatus);
            }
        });
        contactSuggestionSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked){
                // Without contacts permission, the switch is forced back off and permission is
                // requested with code 2. Nothing here writes a preference for this switch.
                if (ContextCompat.checkSelfPermission(KeyboardSettingsActivity.this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                    contactSuggestionSwitch.setChecked(false);
                    if (ContextCompat.checkSelfPermission(KeyboardSettingsActivity.this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                        try {
                            ActivityCompat.requestPermissions(KeyboardSettingsActivity.this,
                                    new String[]{Manifest.permission.READ_CONTACTS}, 2);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });

        speechSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Without microphone permission, the switch is forced back off and permission is
                // requested with code 1. onRequestPermissionsResult then saves the outcome.
                if (ContextCompat.checkSelfPermission(KeyboardSettingsActivity.this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    speechSwitch.setChecked(false);
                    if (ContextCompat.checkSelfPermission(KeyboardSettingsActivity.this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(KeyboardSettingsActivity.this,
                                new String[]{Manifest.permission.RECORD_AUDIO}, 1);
                    }
                } else {
                    if (KeyboardUtils.preferences == null)
                        KeyboardUtils.preferences = PreferenceManager.getDefaultSharedPreferences(KeyboardSettingsActivity.this);

                    // When permission is already held, the voice mode and the flag are written
                    // directly. speechStatus is not updated on this path.
                    KeyboardUtils.preferences.edit().putString("voice_mode", "0").apply();
                    KeyboardUtils.preferences.edit().putBoolean("pref_voice_input_key", isChecked).apply();
                }
            }
        });

        keySoundSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                saveSwitchState(isChecked, "sound_on", keySoundStatus);
            }
        });

        keyPreviewSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                saveSwitchState(isChecked, "popup_on", keyPreviewStatus);
            }
        });

        doubleSpacePeriodSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                saveSwitchState(isChecked, "pref_key_use_double_space_period", doubleSpacePeriodStatus);
            }
        });
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.inflateMenu(R.menu.menu_main);
        this.menu = toolbar.getMenu();
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Builds a plain-text share intent with a fixed message and subject and shows a chooser.
        // Any exception is dropped silently.
        if (item.getItemId() == R.id.shareMenu) {
            try{
                Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                String shareMessage = "*\u0a38\u0a41\u0a70\u0a26\u0a30 \u0a30\u0a70\u0a17\u0a40\u0a28 \u0a25\u0a40\u0a2e \u0a26\u0a47 \u0a28\u0a3e\u0a32 \u0a24\u0a47\u0a1c\u0a3c \u0a15\u0a40\u0a2c\u0a4b\u0a30\u0a21 \u0a26\u0a41\u0a06\u0a30\u0a3e \u0a06\u0a2a\u0a23\u0a40 \u0a2d\u0a3e\u0a38\u0a3c\u0a3e \u0a35\u0a3f\u0a71\u0a1a \u0a06\u0a2a\u0a23\u0a40\u0a06\u0a02 \u0a2d\u0a3e\u0a35\u0a28\u0a3e\u0a35\u0a3e\u0a02 \u0a28\u0a42\u0a70 \u0a2a\u0a4d\u0a30\u0a17\u0a1f \u0a15\u0a30\u0a28 \u0a26\u0a3e \u0a06\u0a38\u0a3e\u0a28 \u0a24\u0a30\u0a40\u0a15\u0a3e*" + " " +
                        " _Download Quick Punjabi:_ https://play.google.com/store/apps/details?id=com.example.quickkeyboard&hl=en&gl=US";
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject");
                startActivity(Intent.createChooser(shareIntent, "Share Quick Keyboard"));
            } catch (Exception e) {
            }
            return true;
        }
        // Opens the store listing through the market scheme; a failure shows a retry toast.
        if (item.getItemId() == R.id.rateUsMenu) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.quickkeyboard")));
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), "Please Try Again",
                        Toast.LENGTH_LONG).show();
            }
            return true;
        }
        // The up arrow enabled in onCreate closes this screen.
        if (item.getItemId()== android.R.id.home) {
            finish();
            return true;
        }
        // Any item other than likeUs goes to the superclass. Only likeUs continues to the code
        // below.
        if(item.getItemId() != R.id.likeUs){
            return super.onOptionsItemSelected(item);
        }
        // A failure to start a viewer for the page shows the same retry toast as the rate item.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/examplepage/")));
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), "Please Try Again"
                    ,Toast.LENGTH_LONG).show();
        }
        return true;
    }

    /**
     * Request codes 1 and 2 match the speech and contacts requests. An empty grantResults array,
     * as after a cancelled request, is skipped for both.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1 && grantResults != null && grantResults.length > 0) {
            // Code 1 saves the grant result itself as the voice input flag. A denial stores false
            // and shows "Disabled"; a grant stores true and shows "Enabled".
            saveSwitchState(grantResults[0] == PackageManager.PERMISSION_GRANTED,
                    "pref_voice_input_key", speechStatus);
        } else if (requestCode == 2 && grantResults != null && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // The contacts permission result needs no further handling.
            }
        }
    }


}
