/*
 * Shows a help screen for typing in the keyboard's script. The screen has a heading with an inline
 * halant image, an HTML list of example spellings, and a toolbar with a cart icon and a menu.
 * onCreate builds the heading and help text first, inside one try block, so a failure there only
 * prints a stack trace and the toolbar setup below still runs. The cart icon is hidden once
 * PurchaseChecker reports a state of 1 or more. Otherwise it plays an animated image and opens
 * CartDialog on tap. onCreateOptionsMenu inflates the menu onto the toolbar, and
 * onOptionsItemSelected routes the home, share, rate and like items.
 */
package com.obdarel.eazytype.punjabi.free.setup;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import app.extras.CartDialog;
import app.extras.PurchaseChecker;
import app.setup.ResourceActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.obdarel.eazytype.punjabi.free.R;

public class HowToWriteActivity extends ResourceActivity {
    /**
     * The last character must stay a single placeholder space, because onCreate computes the image
     * span offsets from this string's length.
     */
    public String headingText = "\u0a2a\u0a71\u0a24\u0a30 \u0a32\u0a3f\u0a16\u0a23 \u0a32\u0a08 \u0a05\u0a30\u0a27 ";
    /**
     * Appended after headingText, so its length never shifts the span offsets, which depend only
     * on headingText.
     */
    public String halantHint = "(Halanta) \u0a2c\u0a1f\u0a28 \u0a35\u0a30\u0a24\u0a4b. ";
    /**
     * Holds the toolbar's menu once onCreateOptionsMenu has run; it stays null before that.
     */
    public Menu menu;
    /**
     * Rendered through Html.fromHtml, so each <br/> becomes a line break and the last pairing is
     * shown in bold. Each line either splits a word into its characters joined by plus signs, or
     * pairs a romanized spelling with its script form.
     */
    public String helpHtml="<br/>" +
            "\u0a2a\u0a70\u0a1c\u0a3e\u0a2c\u0a40 = \u0a2a+\u0a70+\u0a1c+\u0a3e+\u0a2c+\u0a40 = panjabi<br/>" +
            " <br/>" +
            "\u0a24\u0a41\u0a39\u0a3e\u0a21\u0a47 = \u0a24+\u0a41+\u0a39+\u0a3e+\u0a21+\u0a47<br/>" +
            " <br/>" +
            "\u0a05\u0a70\u0a17\u0a30\u0a47\u0a1c\u0a40 = \u0a05+\u0a70+\u0a17+\u0a30+\u0a47+\u0a1c+\u0a40<br/>" +
            " <br/>" +
            "\u0a30\u0a3e\u0a36\u0a1f\u0a30\u0a40 = \u0a30+\u0a3e+\u0a36+\u0a1f+\u0a30+\u0a40<br/>" +
            " <br/>" +
            "\u0a38\u0a30\u0a17\u0a30\u0a2e\u0a40\u0a06\u0a02 = \u0a38+\u0a30+\u0a17+\u0a30+\u0a2e+\u0a40+\u0a06+\u0a02<br/>" +
            " <br/>" +
            "\u0a21\u0a3e\u0a15\u0a42\u0a06\u0a02 = \u0a21+\u0a3e+\u0a15+\u0a42+\u0a06+\u0a02<br/>" +
            " <br/>" +
            "\u0a2e\u0a48\u0a02\u0a28\u0a42\u0a70 = \u0a2e+\u0a48+\u0a02+\u0a28+\u0a42+\u0a70<br/>" +
            " <br/>" +
            "panjabi = \u0a2a\u0a70\u0a1c\u0a3e\u0a2c\u0a40<br/>" +
            " <br/>" +
            "tumhare = \u0a24\u0a41\u0a39\u0a3e\u0a21\u0a47 <br/>" +
            " <br/>" +
            "angreji  = \u0a05\u0a70\u0a17\u0a30\u0a47\u0a1c\u0a40 <br/><br/>" +
            "aaunga = \u0a06\u0a0a\u0a02\u0a17\u0a3e <br/>" +
            " <br/>" +
            "turnaa = \u0a24\u0a41\u0a30\u0a28\u0a3e<br/>" +
            " <br/>" +
            "kholnaa = \u0a16\u0a4b\u0a32\u0a28\u0a3e <br/><br/>" +
            "arvindar = \u0a05\u0a30\u0a35\u0a3f\u0a70\u0a26\u0a30 <br/><br/>" +
            "<br/><b>ravindar = \u0a30\u0a35\u0a3f\u0a70\u0a26\u0a30</b><br/>";

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_to_write);

        final TextView helpHeadingTextView = findViewById(R.id.halantHelp);
        try {


            // The builder must hold both strings before setSpan, since the span covers an index
            // range inside headingText.
            SpannableStringBuilder builder = new SpannableStringBuilder(headingText+halantHint);

            Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.halant);

            // The halant image replaces the trailing space of the heading.
            builder.setSpan(new ImageSpan(icon), headingText.length()-1, headingText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            // BufferType.SPANNABLE keeps the ImageSpan attached, so the image draws in place of
            // the space.
            helpHeadingTextView.setText(builder, TextView.BufferType.SPANNABLE);
            final TextView helpHtmlTextView = findViewById(R.id.helpText);
            helpHtmlTextView.setText(Html.fromHtml(helpHtml));
        } catch (Exception e) {
            e.printStackTrace();
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar only because setSupportActionBar ran on the line
        // before.
        getSupportActionBar().setTitle("How to write");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        final ImageView shoppingCart = toolbar.findViewById(R.id.shoping_cart);
        // A purchase state of 1 or more hides the cart; a state of 0 or below loads and wires it.
        if (PurchaseChecker.getInAppPurchaseState(this)>=1) {
            shoppingCart.setVisibility(View.GONE);
        }
        else {
            // DiskCacheStrategy.ALL keeps the animated image on disk, so later screens that load
            // the same resource can reuse it.
            final RequestBuilder<Drawable> cartRequest = Glide.with(this).load(R.raw.cart_gif2)
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL));
            cartRequest.into(new DrawableImageViewTarget(shoppingCart));
            shoppingCart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CartDialog.getInstance().show(HowToWriteActivity.this);
                }
            });
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Inflates into the toolbar's own menu instead of the menu passed in, and keeps that menu
        // in the field. Returning true lets the menu be shown.
        toolbar.inflateMenu(R.menu.menu_main);
        this.menu = toolbar.getMenu();
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        // android.R.id.home is the up arrow enabled in onCreate; it closes this screen.
        if (item.getItemId()== android.R.id.home) {
            finish();
            return true;
        }
        if (item.getItemId() == R.id.shareMenu) {
            // Any exception from building or starting the chooser is swallowed, and the item still
            // counts as handled.
            try{
                Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                String shareMessage = "*Easy way to express ones own feeling in own language through Quick Keyboard with beautiful colourful themes*" + " " +
                        " _Download Quick Punjabi:_ https://play.google.com/store/apps/details?id=com.example.quickkeyboard&hl=en&gl=US";
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject");
                startActivity(Intent.createChooser(shareIntent, "Share Soft Keyboard"));
            }
            catch (Exception e){
            }
            return true;
        }
        if (item.getItemId()==R.id.rateUsMenu) {
            try {
                // If no app handles the market scheme, startActivity throws, and the catch shows a
                // retry toast instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.quickkeyboard")));
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), "Please Try Again",
                        Toast.LENGTH_LONG).show();
            }
            return true;
        }
        if (item.getItemId()==R.id.likeUs) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/examplepage/")));
            return true;
        }

        // Items not matched above fall through to the superclass handler.
        return super.onOptionsItemSelected(item);
    }

}
