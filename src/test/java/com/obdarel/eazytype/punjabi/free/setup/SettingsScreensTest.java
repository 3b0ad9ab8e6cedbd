/*
 * Exercises the settings screens reached from MainSettingsActivity. Each test builds the hub or a
 * screen, clicks a view, and then reads one of three things: the intent Robolectric recorded as
 * started, the default shared preferences, or the views of a freshly built copy of the screen,
 * which shows that the stored value is read back. Screens share state through statics and
 * preference files. Purchase state is written straight into the named preferences file to drive
 * the cart and interstitial checks. The calculator test starts a keyboard through KeyboardTest so
 * the settings switch can reach the suggestion strip's static view.
 */
package com.obdarel.eazytype.punjabi.free.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.Context;
import android.os.Looper;
import android.text.InputType;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.GridView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.android.inputmethod.latin.KeyboardTest;
import com.android.inputmethod.latin.suggestions.SuggestionStripHalperView;
import com.obdarel.eazytype.punjabi.free.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

import app.extras.AdConsentChecker;
import utils.KeyboardUtils;

/** The settings screens: hub entries, speech to text, menu_main, store. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {

    @Before
    public void freshPreferences() {
        // a static field: it would still hold the previous test's preferences
        KeyboardUtils.preferences = null;
    }

    /**
     * Builds the screen and idles the main looper so its posted setup work has run before a test
     * reads the switch or the label.
     */
    private static SpeechToTextActivity openSpeechToText() {
        SpeechToTextActivity activity = Robolectric.buildActivity(SpeechToTextActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Reads the stored voice-input flag from the application's default preferences, where a
     * missing key counts as false.
     */
    private static boolean voiceInputStored() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getBoolean("pref_voice_input_key", false);
    }

    @Test
    public void hubEntryOpensSpeechToText() {
        // Only the class of the started activity is checked; the speech screen itself is never
        // built here.
        MainSettingsActivity hub = Robolectric.buildActivity(MainSettingsActivity.class).setup().get();
        hub.findViewById(R.id.entry_speech_to_text).performClick();
        assertEquals(SpeechToTextActivity.class.getName(),
                shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Each call builds a new hub and a new settings activity, so calling it twice is how a test
     * sees what a reopened screen reads back from preferences.
     */
    private static KeyboardSettingsActivity openKeyboardSettings() {
        MainSettingsActivity hub = Robolectric.buildActivity(MainSettingsActivity.class).setup().get();
        hub.findViewById(R.id.entry_keyboard_settings).performClick();
        return Robolectric.buildActivity(KeyboardSettingsActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
    }

    @Test
    public void keyboardSettingsStoreEachSwitchAndShowItWhenReopened() {
        KeyboardSettingsActivity settings = openKeyboardSettings();
        Switch doubleSpace = settings.findViewById(R.id.id_double_space_period_switch);
        assertFalse(doubleSpace.isChecked());
        // The click both toggles the switch and stores the new value, so no separate save step
        // comes before the preference read.
        doubleSpace.performClick();
        assertTrue(PreferenceManager.getDefaultSharedPreferences(settings).getBoolean("pref_key_use_double_space_period", false));

        // The second activity reads the stored true into both the switch and its label.
        KeyboardSettingsActivity reopened = openKeyboardSettings();
        assertTrue(((Switch) reopened.findViewById(R.id.id_double_space_period_switch)).isChecked());
        assertEquals("Enabled", ((TextView) reopened.findViewById(R.id.id_double_space_period_enabled)).getText().toString());
    }

    @Test
    public void calculatorSwitchShowsTheRunningKeyboardsIcon() {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        field.setInputType(InputType.TYPE_CLASS_TEXT);
        // Starting the keyboard on a plain text field creates the strip whose calculatorBtnParent
        // is static; before the switch is touched that view is GONE.
        KeyboardTest.startOn(null, field, new EditorInfo());
        assertEquals(View.GONE, SuggestionStripHalperView.calculatorBtnParent.getVisibility());

        KeyboardSettingsActivity settings = openKeyboardSettings();
        // The switch changes the running keyboard's view through that static field, so the button
        // shows without restarting the keyboard and the label reads "Shown".
        settings.findViewById(R.id.id_hideCalculatorBtn_switch).performClick();
        assertEquals(View.VISIBLE, SuggestionStripHalperView.calculatorBtnParent.getVisibility());
        assertEquals("Shown", ((TextView) settings.findViewById(R.id.hideCalculatorBtnTxtView)).getText().toString());
    }

    @Test
    public void refusedContactsLeaveTheirSwitchOff() {
        KeyboardSettingsActivity settings = openKeyboardSettings();
        Switch contacts = settings.findViewById(R.id.id_contact_suggestion_switch);
        // No contacts permission is granted, so the click requests it with request code 2 and the
        // switch falls back to unchecked.
        contacts.performClick();
        assertFalse(contacts.isChecked());
        assertEquals(2, shadowOf(settings).getLastRequestedPermission().requestCode);
    }

    @Test
    public void interstitialsWaitTenDaysAfterInstallAndStopOncePurchased() {
        MainSettingsActivity hub = Robolectric.buildActivity(MainSettingsActivity.class).setup().get();
        // The installation time in AdHandlerPref starts a waiting period, so right after setup no
        // interstitial is due.
        assertFalse(AdConsentChecker.shouldShowInterstitial(hub));
        // Moving the installation time eleven days back passes that wait, and the check turns
        // true.
        hub.getSharedPreferences("AdHandlerPref", Context.MODE_PRIVATE).edit()
                .putLong("InstallationTime", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(11)).commit();
        assertTrue(AdConsentChecker.shouldShowInterstitial(hub));
        // Writing state 1 into the purchase preferences then overrides the elapsed time and turns
        // the check false.
        hub.getSharedPreferences("com.obdarel.eazytype.punjabi_preferences", Context.MODE_PRIVATE).edit()
                .putInt("inAppPurchaseState", 1).commit();
        assertFalse(AdConsentChecker.shouldShowInterstitial(hub));
    }

    @Test
    public void aboutShowsVersionAndMailsUs() {
        MainSettingsActivity hub = Robolectric.buildActivity(MainSettingsActivity.class).setup().get();
        // The about screen is built from the hub's intent, and its first text view carries the
        // version line.
        hub.findViewById(R.id.entry_about_us).performClick();
        Intent open = shadowOf(hub).getNextStartedActivity();
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, open).setup().get();
        assertTrue(((TextView) about.findViewById(R.id.t1)).getText().toString().contains("Version    : 1.0"));

        about.findViewById(R.id.emailUS).performClick();
        // The email button starts a chooser whose wrapped mail has the message/rfc822 type and the
        // app name as its subject.
        Intent mail = shadowOf(about).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
        assertEquals(about.getString(R.string.app_name), mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void howToWriteShowsTheHalantKeyInItsHeading() {
        MainSettingsActivity hub = Robolectric.buildActivity(MainSettingsActivity.class).setup().get();
        hub.findViewById(R.id.entry_how_to_write).performClick();
        HowToWriteActivity help = Robolectric.buildActivity(HowToWriteActivity.class,
                shadowOf(hub).getNextStartedActivity()).setup().get();
        // The heading is a Spanned holding exactly one ImageSpan, which starts at offset 16 of its
        // text.
        Spanned heading = (Spanned) ((TextView) help.findViewById(R.id.halantHelp)).getText();
        ImageSpan[] images = heading.getSpans(0, heading.length(), ImageSpan.class);
        assertEquals(1, images.length);
        assertEquals(16, heading.getSpanStart(images[0]));
        assertTrue(((TextView) help.findViewById(R.id.helpText)).getText().toString().contains("panjabi = "));
    }

    @Test
    public void cartIsHiddenOnceAPurchaseIsRecorded() {
        // Before anything is written the cart is visible; the activities checked for GONE are
        // built only after the commit.
        AboutUsActivity before = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals(View.VISIBLE, before.findViewById(R.id.shoping_cart).getVisibility());
        RuntimeEnvironment.getApplication().getSharedPreferences("com.obdarel.eazytype.punjabi_preferences",
                Context.MODE_PRIVATE).edit().putInt("inAppPurchaseState", 1).commit();
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        HowToWriteActivity help = Robolectric.buildActivity(HowToWriteActivity.class).setup().get();
        assertEquals(View.GONE, about.findViewById(R.id.shoping_cart).getVisibility());
        assertEquals(View.GONE, help.findViewById(R.id.shoping_cart).getVisibility());
    }

    @Test
    public void refusedMicrophoneLeavesVoiceInputOff() {
        SpeechToTextActivity activity = openSpeechToText();
        Switch voice = activity.findViewById(R.id.speechToTextSwitch);
        // The click requests RECORD_AUDIO with request code 1, and the test then delivers a denial
        // by calling the result callback itself.
        voice.performClick();

        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.RECORD_AUDIO},
                new int[]{PackageManager.PERMISSION_DENIED});
        // A denial leaves the switch unchecked, the preference false and the label "Disabled".
        assertFalse(voice.isChecked());
        assertFalse(voiceInputStored());
        assertEquals("Disabled", ((TextView) activity.findViewById(R.id.speechEnabled)).getText().toString());
    }

    @Test
    public void grantedMicrophoneTurnsVoiceInputOnAndReopensOn() {
        SpeechToTextActivity activity = openSpeechToText();
        // The permission is granted on the shadow application first, so the screen's own
        // permission check agrees with the result passed in.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Only the result callback is called; no switch click is needed for the preference to turn
        // true.
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.RECORD_AUDIO},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(voiceInputStored());

        // Once voice input is stored, a reopened screen hides the switch entirely and shows
        // "Activated".
        SpeechToTextActivity reopened = openSpeechToText();
        Switch voice = reopened.findViewById(R.id.speechToTextSwitch);
        assertTrue(voice.isChecked());
        assertEquals(View.GONE, voice.getVisibility());
        assertEquals("Activated", ((TextView) reopened.findViewById(R.id.speechEnabled)).getText().toString());
    }

    @Test
    public void menuSharesTheAppAndUpCloses() {
        SpeechToTextActivity activity = openSpeechToText();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // performIdentifierAction returns true once the share item is handled; the intent it
        // starts is a chooser wrapping a text/plain share whose text holds a store link.
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.shareMenu, 0));

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("store/apps/details?id="));

        // The home (up) item finishes the activity instead of starting another one.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cartOpensTheStoreWhoseCellsOpenTheirPages() {
        SpeechToTextActivity activity = openSpeechToText();
        // The cart shows the store as the latest dialog, and its grid adapter holds 13 items.
        activity.findViewById(R.id.shoping_cart).performClick();
        Dialog store = ShadowDialog.getLatestDialog();
        assertTrue(store.isShowing());

        GridView grid = store.findViewById(R.id.amazonItemsGrid);
        assertEquals(13, grid.getAdapter().getCount());
        View first = grid.getAdapter().getView(0, null, grid);
        // Cell 0 has its discount label hidden, and clicking cell 1 starts an ACTION_VIEW intent
        // to a search page.
        assertEquals(View.GONE, first.findViewById(R.id.store_item_discount).getVisibility());
        grid.getAdapter().getView(1, null, grid).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertTrue(page.getDataString().startsWith("https://www.amazon.in/gp/search/"));

        // The close button dismisses the dialog.
        store.findViewById(R.id.close_store_popup).performClick();
        assertFalse(store.isShowing());
    }
}
