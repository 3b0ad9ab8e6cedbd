/*
 * About screen that fills two text views with colored company, title and version lines, makes
 * links in the policy text open PolicyContentActivity, and offers email, rating, sharing and
 * social links through intents. appendColoredText is the shared helper that colors only newly
 * appended text. The toolbar serves as the action bar and also holds the menu inflated in
 * onCreateOptionsMenu, whose items are handled in onOptionsItemSelected. A cart icon is hidden
 * once PurchaseChecker reports a purchase state of at least 1; otherwise it shows an animation,
 * and taps on it go to AboutUsClickListener.
 */
package com.obdarel.eazytype.punjabi.free.setup;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.obdarel.eazytype.punjabi.free.R;

import app.extras.PurchaseChecker;
import app.extras.UrlClickMovementMethod;

import java.util.Objects;

import app.setup.AboutUsClickListener;
import app.setup.ResourceActivity;

public class AboutUsActivity extends ResourceActivity implements View.OnClickListener {

    public String locationText = "India\n\n";
    public String titleText = "";
    public String versionText = "";
    public TextView emailView = null;
    public static final int DEFAULT_VALUE = 0;
    public Menu optionsMenu = null;


    /**
     * Handles taps on the email view by building a send intent addressed through EXTRA_EMAIL, with
     * the app label as subject and an empty body, then showing a chooser.
     */
    @Override
    public void onClick(View view) {
        Uri uri = Uri.parse("mailto:" + "contact@acmeapps.example");

        Intent sendIntent = new Intent(Intent.ACTION_SEND);

        String emails[] = {"contact@acmeapps.example"};
        sendIntent.putExtra(Intent.EXTRA_EMAIL, emails);
        ApplicationInfo applicationInfo = this.getApplicationInfo();

        // A label with no resource id falls back to the non-localized label text.
        sendIntent.putExtra(Intent.EXTRA_SUBJECT,
                (applicationInfo.labelRes == 0) ? applicationInfo.nonLocalizedLabel.toString()
                        : this.getString(applicationInfo.labelRes));

        String message = ""; // message text

        sendIntent.putExtra(Intent.EXTRA_TEXT, message);
        // The message/rfc822 type steers the chooser toward apps that handle email.
        sendIntent.setType("message/rfc822");
        Intent i = Intent.createChooser(sendIntent, "Send Email");
        startActivity(i);
    }

    /**
     * Colors only the appended part: the text lengths before and after the append bound the span,
     * so existing text of length 4 plus 7 appended characters gives a span from 4 to 11.
     * TextView.append keeps the text in an editable buffer, so the cast to Spannable holds.
     */
    public static void appendColoredText(TextView textView, String text, int color) {
        int start = textView.getText().length();
        textView.append(text);
        int end = textView.getText().length();
        Spannable spannableText = (Spannable) textView.getText();
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        spannableText.setSpan(colorSpan, start, end, 0);
    }

    public String companyInfo = "By-\nAcme Apps Pvt. Ltd. \nwww.acmeapps.example\n";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);

        TextView appText = findViewById(R.id.t1);
        TextView companyName = findViewById(R.id.companyName);

        emailView = findViewById(R.id.emailUS);
        // Both company lines go into the same view in one color, the company block first and the
        // location after it.
        appendColoredText(companyName, companyInfo, Color.parseColor("#0099CC"));
        appendColoredText(companyName, locationText, Color.parseColor("#0099CC"));
        appendColoredText(appText, titleText, Color.parseColor("#E621272B"));
        appendColoredText(appText, versionText, Color.parseColor("#0099CC"));
        TextView contents = findViewById(R.id.policy_contents);
        contents.setMovementMethod(new UrlClickMovementMethod() {
            @Override
            public void onUrlClicked() {
                Intent i = new Intent(AboutUsActivity.this, PolicyContentActivity.class);
                // SINGLE_TOP reuses the policy screen if it is already on top instead of starting
                // a second copy.
                i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(i);
            }
        });

        // A failed package lookup is only logged, and the text is left without a version line.
        try {
            PackageInfo packageInfo = this.getPackageManager().getPackageInfo(getPackageName(), 0);
            String version = "\n\nVersion    : " + packageInfo.versionName;
            appendColoredText(appText, version, Color.parseColor("#0099CC"));
        } catch (Exception e) {
            e.printStackTrace();
        }


        emailView.setOnClickListener(this);
        String text = getResources().getString(R.string.send_us_email);
        SpannableString content = new SpannableString(text);
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        emailView.setText(Html.fromHtml(text));

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // Throws NullPointerException here if the theme supplies no action bar, before the title
        // and up button are set.
        Objects.requireNonNull(actionBar);
        actionBar.setTitle("About us");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ImageView cart = toolbar.findViewById(R.id.shoping_cart);
        if (PurchaseChecker.getInAppPurchaseState(this) >= 1) {
            cart.setVisibility(View.GONE);
        } else {
            // DiskCacheStrategy.ALL lets Glide keep the loaded animation in its disk cache.
            RequestBuilder<Drawable> builder =
                    Glide.with(this).load(R.raw.cart_gif2).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL));
            builder.into(new DrawableImageViewTarget(cart));
            cart.setOnClickListener(new AboutUsClickListener(this));
        }
    }


    /**
     * Opens the store page through a market URI; if no app can handle it, the exception is caught
     * and a toast asks the user to retry.
     */
    public void rateThisApp(View view) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.obdarel.eazytype.punjabi.free"));
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), "Please Try Again", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shares a fixed text through a chooser; any failure is swallowed without feedback.
     */
    public void shareThisApp(View view) {
        try {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            String shareBody = "*\u0a38\u0a41\u0a70\u0a26\u0a30 \u0a30\u0a70\u0a17\u0a40\u0a28 \u0a25\u0a40\u0a2e \u0a26\u0a47 \u0a28\u0a3e\u0a32 \u0a24\u0a47\u0a1c\u0a3c \u0a15\u0a40\u0a2c\u0a4b\u0a30\u0a21 \u0a26\u0a41\u0a06\u0a30\u0a3e \u0a06\u0a2a\u0a23\u0a40 \u0a2d\u0a3e\u0a38\u0a3c\u0a3e \u0a35\u0a3f\u0a71\u0a1a \u0a06\u0a2a\u0a23\u0a40\u0a06\u0a02 \u0a2d\u0a3e\u0a35\u0a28\u0a3e\u0a35\u0a3e\u0a02 \u0a28\u0a42\u0a70 \u0a2a\u0a4d\u0a30\u0a17\u0a1f \u0a15\u0a30\u0a28 \u0a26\u0a3e \u0a06\u0a38\u0a3e\u0a28 \u0a24\u0a30\u0a40\u0a15\u0a3e*"
            + "  _Download Quick Punjabi:_ https://play.google.com/store/apps/details?id=com.obdarel.eazytype.punjabi.free&hl=en&gl=US";
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject");
            startActivity(Intent.createChooser(sharingIntent, "Share Quick Keyboard"));
        } catch (Exception e) {

        }
    }


    /**
     * Inflates menu_main into the toolbar; returning true lets the menu be displayed.
     */
    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.inflateMenu(R.menu.menu_main);
        // The menu is taken from the toolbar after inflateMenu, not from the menu argument.
        optionsMenu = toolbar.getMenu();
        return true;
    }

    /**
     * Returning true without changes keeps the menu as inflated.
     */
    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        return true;
    }


    /**
     * Up navigation finishes the activity. The share, rate and like items launch intents and
     * report the event as handled, and any other item goes to the superclass.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else if (item.getItemId() == R.id.shareMenu) {
            try {
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                String shareBody = "*Easy way to express ones own feeling in own language through Quick Keyboard with beautiful colourful themes*"
                        + "  _Download Quick Punjabi:_ https://play.google.com/store/apps/details?id=com.obdarel.eazytype.punjabi.free&hl=en&gl=US";
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject");
                startActivity(Intent.createChooser(sharingIntent, "Share Soft Keyboard"));
            } catch (Exception e) {

            }
            return true;
        } else if (item.getItemId() == R.id.rateUsMenu) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.obdarel.eazytype.punjabi.free"));
                startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), "Please Try Again", Toast.LENGTH_LONG).show();
            }

            return true;
        } else if (item.getItemId() == R.id.likeUs) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/acmeapps/"));
            startActivity(intent);

            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
