/*
 * Policy consent screen. The accept button records acceptance through KeyboardUtils and, once it
 * reads back as accepted, closes this screen, opens the system input method settings and signals
 * the setup wizard's handler. Tapping a link in the policy text opens PolicyContentActivity.
 */
package com.obdarel.eazytype.punjabi.free.setup;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.obdarel.eazytype.punjabi.free.R;

import app.extras.UrlClickMovementMethod;

import androidx.appcompat.app.AppCompatActivity;

import utils.KeyboardUtils;

public class AcceptPoliciesActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_dialog_layout);

        Button accept = findViewById(R.id.acceptPrivacy);
        // Gives the accept button initial focus for key navigation.
        accept.requestFocus();
        accept.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                KeyboardUtils.acceptPolicy(AcceptPoliciesActivity.this);
                // Acceptance is read back before continuing, so nothing else happens if it was not
                // stored.
                if (KeyboardUtils.isPolicyAccepted(AcceptPoliciesActivity.this)) {
                    // finish only schedules the close, so the settings intent and the handler
                    // message below are still sent from this activity.
                    AcceptPoliciesActivity.this.finish();
                    // Open the system input method settings
                    Intent intent = new Intent();
                    intent.setAction("android.settings.INPUT_METHOD_SETTINGS");
                    intent.addCategory("android.intent.category.DEFAULT");
                    AcceptPoliciesActivity.this.startActivity(intent);
                    try {
                        // The wizard's static handler gets message 0 after 200 ms; if the handler
                        // is null, the resulting NullPointerException is caught and logged.
                        Handler handler = SetupWizardActivity.handler;
                        handler.sendMessageDelayed(handler.obtainMessage(0), 200L);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        TextView contents = findViewById(R.id.policy_contents);
        contents.setMovementMethod(new UrlClickMovementMethod() {
            @Override
            public void onUrlClicked() {
                Intent policyIntent = new Intent(AcceptPoliciesActivity.this, PolicyContentActivity.class);
                policyIntent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                startActivity(policyIntent);
            }
        });
    }

}
