/*
 * Lets the user turn on voice input for the keyboard. Turning it on needs the RECORD_AUDIO
 * permission and stores the boolean "pref_voice_input_key" in the shared
 * KeyboardUtils.preferences. onCreate sets up the toolbar with an animated cart image that opens
 * CartDialog, syncs the switch from the stored value and the permission, and requests the
 * permission when it is missing. onRequestPermissionsResult then updates the screen if the
 * permission was granted. The toolbar menu handles back, share, rate and an external page link.
 */
package com.obdarel.eazytype.punjabi.free.setup;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.obdarel.eazytype.punjabi.free.R;

import app.extras.CartDialog;
import app.setup.ResourceActivity;

import utils.KeyboardUtils;

public class SpeechToTextActivity extends ResourceActivity {

    public Switch speechSwitch;
    public TextView enabledText;
    public TextView enabledTitle;
    public Menu menu;

    /**
     * Sent with each permission request and matched in onRequestPermissionsResult, so results for
     * other codes are ignored.
     */
    public int permissionRequestCode = 1;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speech_to_text);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Speech to text");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ImageView shoppingCart = toolbar.findViewById(R.id.shoping_cart);
        // Glide loads the raw animated resource with every disk cache strategy and plays it in the
        // cart image through a DrawableImageViewTarget.
        RequestBuilder<Drawable> request =
                Glide.with(this)
                        .load(R.raw.cart_gif2)
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL));

        request.into(new DrawableImageViewTarget(shoppingCart));
        shoppingCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CartDialog.getInstance().show(SpeechToTextActivity.this);
            }
        });

        speechSwitch = findViewById(R.id.speechToTextSwitch);
        enabledText = findViewById(R.id.speechEnabled);
        enabledTitle = findViewById(R.id.speechEnabledTitle);
        speechSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Without the permission the switch is forced off, the preference is left
                // untouched, and the permission is requested once: the forced-off call re-enters
                // here with isChecked false and asks nothing.
                if(!hasRecordAudioPermission()){
                    speechSwitch.setChecked(false);
                    if (isChecked && ContextCompat.checkSelfPermission(SpeechToTextActivity.this, android.Manifest.permission.RECORD_AUDIO)
                            != PackageManager.PERMISSION_GRANTED)
                        ActivityCompat.requestPermissions(SpeechToTextActivity.this,new String[]{android.Manifest.permission.RECORD_AUDIO},permissionRequestCode);
                    return;
                }

                // The static preferences may not be set yet, so it is filled with the default
                // shared preferences before use, both here and in onCreate.
                if (KeyboardUtils.preferences == null) {
                    KeyboardUtils.preferences = PreferenceManager.getDefaultSharedPreferences(SpeechToTextActivity.this);
                }
                KeyboardUtils.preferences.edit().putBoolean("pref_voice_input_key", isChecked).apply();
                if(isChecked){
                    enabledText.setText("Activated");
                    enabledTitle.setText("Speech to Text");
                    enabledText.setVisibility(View.VISIBLE);
                }
                else
                    enabledText.setText("Disabled");
            }
        });
        if (KeyboardUtils.preferences == null) {
            KeyboardUtils.preferences = PreferenceManager.getDefaultSharedPreferences(this);
        }
        // Off when the key has never been written or the permission is missing (the request
        // below then asks for it).
        boolean voiceInputOn = KeyboardUtils.preferences.getBoolean("pref_voice_input_key", false) && hasRecordAudioPermission();
        speechSwitch.setChecked(voiceInputOn);
        if(voiceInputOn){
            enabledText.setText("Activated");
            enabledText.setVisibility(View.VISIBLE);
            enabledTitle.setText("Speech to Text");
        }
        else
            enabledText.setText("Disabled");

        // With the permission granted, the switch is disabled, hidden and forced on. If it was
        // off, setChecked(true) fires the listener, which then has the permission and stores true.
        if(hasRecordAudioPermission()){
            speechSwitch.setEnabled(false);
            enabledText.setTextColor(Color.parseColor("#30BA0A"));
            speechSwitch.setVisibility(View.GONE);
            speechSwitch.setChecked(true);
        }
        // Here setChecked(false) fires the listener with false: it returns without writing or
        // requesting, so the permission is requested only once, by the line below.
        if(!hasRecordAudioPermission()){
            speechSwitch.setChecked(false);
            if (ContextCompat.checkSelfPermission(SpeechToTextActivity.this, android.Manifest.permission.RECORD_AUDIO)
                    != PackageManager.PERMISSION_GRANTED)
                ActivityCompat.requestPermissions(SpeechToTextActivity.this,new String[]{android.Manifest.permission.RECORD_AUDIO},permissionRequestCode);
        }
    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.inflateMenu(R.menu.menu_main);
        this.menu = toolbar.getMenu();
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
            return true;
        }

        // Shares a text message through a chooser. Any exception is swallowed, and the item still
        // counts as handled.
        if (item.getItemId() == R.id.shareMenu) {
            try {
                String strShareMessage = "*Easy way to express ones own feeling in own language through Quick Keyboard with beautiful colourful themes* ";
                String downLinkMessage = " _Download Quick Punjabi:_ https://play.google.com/store/apps/details?id=com.obdarel.eazytype.punjabi.free&hl=en&gl=US";
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, strShareMessage + downLinkMessage);
                share.putExtra(Intent.EXTRA_SUBJECT, "Subject");
                startActivity(Intent.createChooser(share, "Share Soft Keyboard"));
            } catch (Exception e) {
            }
            return true;
        }

        if (item.getItemId() == R.id.rateUsMenu) {
            try {
                // If nothing can handle the market URI, startActivity throws and the catch shows a
                // retry toast instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.obdarel.eazytype.punjabi.free")));
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), "Please Try Again", Toast.LENGTH_LONG).show();
            }
            return true;
        }

        if (item.getItemId() == R.id.likeUs) {
            Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/examplepage/"));
            startActivity(browse);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only a grant changes the screen. A denial leaves the switch off and the text reading
        // "Disabled". setChecked(true) fires the listener when the switch was off, and that stores
        // true in the preference.
        if (permissionRequestCode == requestCode) {
            if(hasRecordAudioPermission()){
                speechSwitch.setChecked(hasRecordAudioPermission());

                enabledText.setText("Activated");
                enabledText.setVisibility(View.VISIBLE);
                enabledTitle.setText("Speech to Text");
                enabledText.setTextColor(Color.parseColor("#30BA0A"));
                speechSwitch.setVisibility(View.GONE);
            }
        }
    }
    /**
     * Checked afresh on each call, because the user can grant or revoke the permission while the
     * screen is open.
     */
    public final boolean hasRecordAudioPermission() {
        return (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) ==
                PackageManager.PERMISSION_GRANTED);

    }
}
