/*
 * Shows the request form and, when the send button is tapped, hands the order number and message
 * to a mail app through the system chooser; the toolbar's up arrow closes the screen.
 */
package com.obdarel.eazytype.punjabi.free.setup;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.obdarel.eazytype.punjabi.free.R;

import app.setup.ResourceActivity;

/**
 * The request to remove ads by hand (RemoveAdsActivity.removeManually): the user writes the order
 * number of the purchase and a message, and sends them to us by e-mail. It grants nothing itself.
 */
public class AdsRemoveFormActivity extends ResourceActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ads_remove_form);
        // The toolbar must become the action bar first, or getSupportActionBar() below returns
        // null.
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setTitle(R.string.remove_ads_manually);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The cart view in this layout is hidden on this form.
        findViewById(R.id.shoping_cart).setVisibility(View.GONE);
        findViewById(R.id.send_request).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mail = new Intent(Intent.ACTION_SEND);
                // The message/rfc822 type makes the chooser offer mail apps rather than every
                // share target.
                mail.setType("message/rfc822");
                mail.putExtra(Intent.EXTRA_EMAIL, new String[]{"contact@acmeapps.example"});
                // The subject is the screen title, a colon and the order number as typed, so order
                // 12345 gives the title followed by ": 12345". Both fields are read when the
                // button is tapped, so edits up to then are sent.
                mail.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.remove_ads_manually) + ": "
                        + ((EditText) findViewById(R.id.order_id)).getText());
                mail.putExtra(Intent.EXTRA_TEXT, ((EditText) findViewById(R.id.request_message)).getText().toString());
                startActivity(Intent.createChooser(mail, "Send Email"));
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Finishing returns to the screen below; true tells the action bar that up navigation was
        // handled.
        finish();
        return true;
    }
}
