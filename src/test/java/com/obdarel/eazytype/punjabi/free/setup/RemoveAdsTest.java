/*
 * Drives the remove-ads screen through the settings hub under Robolectric. It checks how the
 * purchases in the static BillingClientImpl.ownedPurchases list decide the buy button, the stored
 * purchase state, whether ads stay enabled and whether the cart shows. Each test fills that list
 * before opening the screen, and the After hook empties it afterwards. The last test follows the
 * manual route instead, from the form the screen starts to the mail that form hands to a chooser.
 */
package com.obdarel.eazytype.punjabi.free.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.Purchase;
import com.obdarel.eazytype.punjabi.free.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.extras.AdConsentChecker;
import app.extras.CartDialog;
import app.extras.PurchaseChecker;

/** The remove-ads screen on the billing stand-in, the purchase state and the manual request. */
@RunWith(RobolectricTestRunner.class)
public class RemoveAdsTest {

    /**
     * ownedPurchases is static and outlives each test, so without clearing it a purchase added by
     * one test would make the next test's screen ad free.
     */
    @After
    public void nothingOwned() {
        BillingClientImpl.ownedPurchases.clear();
    }

    /**
     * Opens the screen the way a user does: it clicks the hub entry, builds the activity from the
     * intent the hub started, then idles the main looper so anything posted during setup has run
     * before assertions read the views.
     */
    private static RemoveAdsActivity openRemoveAds() {
        MainSettingsActivity hub = Robolectric.buildActivity(MainSettingsActivity.class).setup().get();
        hub.findViewById(R.id.entry_remove_ads).performClick();
        RemoveAdsActivity removeAds = Robolectric.buildActivity(RemoveAdsActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return removeAds;
    }

    @Test
    public void unpaidKeepsAdsAndTheBuyButtonCannotBuyNow() {
        RemoveAdsActivity removeAds = openRemoveAds();
        Button buy = removeAds.findViewById(R.id.donate_purchase);
        assertTrue(buy.isEnabled());
        buy.performClick();
        // With no purchase listed, a click shows this error toast instead of buying, the stored
        // state stays -1 and ads stay enabled.
        assertEquals("Some Error Occuerred. Please Try again later !", ShadowToast.getTextOfLatestToast());
        assertEquals(-1, PurchaseChecker.getInAppPurchaseState(removeAds));
        assertTrue(AdConsentChecker.isAdsEnabled(removeAds));
        // the store opens over this screen, not over a theme list
        removeAds.findViewById(R.id.shoping_cart).performClick();
        // The dialog's context wraps an activity, so its base context is compared to show the
        // store was attached to this screen.
        assertSame(removeAds, ((ContextWrapper) CartDialog.dialog.getContext()).getBaseContext());
    }

    @Test
    public void ownedPurchaseTurnsAdsOffAndHidesTheCart() {
        // A purchase built with state 1 counts as owned: the button label, its disabled state, the
        // stored state 1 and the ads flag all follow from it.
        BillingClientImpl.ownedPurchases.add(new Purchase(1));
        RemoveAdsActivity removeAds = openRemoveAds();
        Button buy = removeAds.findViewById(R.id.donate_purchase);
        assertEquals("Ad Free Activated", buy.getText().toString());
        assertFalse(buy.isEnabled());
        assertEquals(1, PurchaseChecker.getInAppPurchaseState(removeAds));
        assertFalse(AdConsentChecker.isAdsEnabled(removeAds));
        // A second freshly opened screen and then the theme list are checked, so the hidden cart
        // must hold for screens built after the purchase was stored, not only for the one that
        // read it.
        assertEquals(View.GONE, openRemoveAds().findViewById(R.id.shoping_cart).getVisibility());
        ThemeListActivity themes = Robolectric.buildActivity(ThemeListActivity.class).setup().get();
        assertEquals(View.GONE, themes.findViewById(R.id.shoping_cart).getVisibility());
    }

    @Test
    public void pendingPurchaseRemovesNoAds() {
        // With state 2 the button stays enabled and ads stay on, so only state 1 removes ads.
        BillingClientImpl.ownedPurchases.add(new Purchase(2));
        RemoveAdsActivity removeAds = openRemoveAds();
        assertTrue(removeAds.findViewById(R.id.donate_purchase).isEnabled());
        assertTrue(AdConsentChecker.isAdsEnabled(removeAds));
    }

    @Test
    public void manualRequestIsMailedAndGrantsNothing() {
        RemoveAdsActivity removeAds = openRemoveAds();
        removeAds.findViewById(R.id.remove_manually).performClick();
        // The click grants nothing here; it only starts the form activity, checked by its
        // component class name.
        Intent open = shadowOf(removeAds).getNextStartedActivity();
        assertEquals(AdsRemoveFormActivity.class.getName(), open.getComponent().getClassName());

        AdsRemoveFormActivity form = Robolectric.buildActivity(AdsRemoveFormActivity.class, open).setup().get();
        ((EditText) form.findViewById(R.id.order_id)).setText("GPA.1234");
        form.findViewById(R.id.send_request).performClick();
        // The form starts a chooser whose wrapped EXTRA_INTENT is the mail, and its subject
        // carries the typed order id after a fixed prefix.
        Intent mail = shadowOf(form).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Remove ads manually: GPA.1234", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
