/*
 * Shows the theme grid under a toolbar with an options menu, plus an animated cart icon for users
 * without a purchase. onCreate initialises ThemeHelper, builds a ThemeAdapter over d0_2.THEMES
 * with this activity as its listener, and keeps the soft keyboard hidden. An interstitial ad is
 * requested only when the consent check allows it. The static instance field points at the most
 * recently created screen, and the static clickCount is shared with code outside this class.
 */
package com.obdarel.eazytype.punjabi.free.setup;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.d0_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.obdarel.eazytype.punjabi.free.R;

import app.extras.AdConsentChecker;
import app.extras.PurchaseChecker;

import app.setup.ResourceActivity;
import app.setup.ThemeAdLoader;

import ads.AdRequest;
import ads.InterstitialAd;

import adapter.ThemeAdapter;


import theme.ThemeHelper;

import java.util.ArrayList;

public class ThemeListActivity extends ResourceActivity implements android.view.View.OnClickListener, ThemeAdapter.ThemeAdapterListener {

    public EditText softInput;
    public InputMethodManager inputMethodManager;

    public View rootView;
    public GridView themeGridView;
    public InterstitialAd interstitialAd;
    /**
     * Theme choices since the last interstitial: ThemeAdapter counts them, the ad callbacks reset it.
     */
    public static int clickCount;
    /**
     * Set in each onCreate and never cleared by this class.
     */
    public static ThemeListActivity instance;

    public ThemeListActivity() {
        // the list is created but never stored
        new ArrayList<>();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = this.getLayoutInflater();
        rootView = inflater.inflate(R.layout.activity_theme_list, null);
        setContentView(rootView);
        softInput = findViewById(R.id.softInputEdittext);
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        instance = this;
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Select Theme");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ImageView cart = toolbar.findViewById(R.id.shoping_cart);
        themeGridView = findViewById(R.id.themeGridView);
        // A mask of 1 or more counts as premium: for example, 0 shows the animated cart and 1
        // hides it.
        int purchaseMask = PurchaseChecker.getInAppPurchaseState(this);
        boolean isPremium = purchaseMask >= 1;
        if (isPremium) {
            cart.setVisibility(View.GONE);
        } else {
            // Builds the request for R.raw.cart_gif2 with the default cache strategy;
            // the target puts the result into the cart icon.
            RequestBuilder<Drawable> request = Glide.with(this)
                    .load(R.raw.cart_gif2)
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL));
            request.into(new DrawableImageViewTarget(cart));
            cart.setOnClickListener(new CartClickListener());
        }

        Resources res = getResources();
        ThemeHelper.init(this);
        ThemeAdapter adapter = new ThemeAdapter(this, d0_2.THEMES);

        // The listener is set before the adapter is attached to the grid.
        adapter.listener = this;
        themeGridView.setAdapter(adapter);
        rootView.invalidate();
        // Keeps the soft keyboard closed when the screen opens: softInput has no window token yet,
        // so the window's soft input state asks for it instead.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // The interstitial is requested only when AdConsentChecker allows it, and ThemeAdLoader
        // receives the load result. interstitialAd is never assigned in this class.
        if (AdConsentChecker.shouldShowInterstitial(this)) {
            AdRequest.AdRequestBuilder builder = new AdRequest.AdRequestBuilder();
            AdRequest adRequest = new AdRequest(builder);
            InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new ThemeAdLoader(this));
        }
    }

    /**
     * Does nothing; the cart icon uses its own CartClickListener.
     */
    @Override
    public void onClick(View view) {
    }

    /**
     * Home finishes the screen. Share, rate and like each open an outside activity and report the
     * item as handled, and any other item goes to the superclass.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else if (item.getItemId() == R.id.shareMenu) {
            // Any failure building or starting the chooser is swallowed, and the item still counts
            // as handled.
            try {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(
                        Intent.EXTRA_TEXT,
                        "*Easy way to express ones own feeling in own language through Quick Keyboard with beautiful colourful themes*  _Download Quick Punjabi:_ https://play.google.com/store/apps/details?id=com.example.keyboard.free&hl=en&gl=US");
                share.putExtra(Intent.EXTRA_SUBJECT, "Subject");
                startActivity(Intent.createChooser(share, "Share Soft Keyboard"));
            } catch (Exception e) {
            }
            return true;
        } else if (item.getItemId() == R.id.rateUsMenu) {
            try {
                // The market: scheme needs an app that can handle it; if none can, startActivity
                // throws and a toast asks the user to try again.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.keyboard.free"));
                startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), "Please Try Again", Toast.LENGTH_LONG).show();
            }
            return true;
        }
        else if (item.getItemId() == R.id.likeUs) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://www.facebook.com/examplekeyboardpage/"));
            startActivity(i);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Returns early while rootView is null; otherwise focus goes to the root view each time
        // the screen resumes, not to softInput.
        if (rootView == null) {
            return;
        }
        rootView.requestFocus();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }
}
