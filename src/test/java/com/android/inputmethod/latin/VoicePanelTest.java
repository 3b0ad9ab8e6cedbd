/*
 * Drives the keyboard's voice panel under Robolectric, with the shadowed SpeechRecognizer
 * supplying results and errors. Each test starts the input method on a new EditText, opens the
 * panel from the suggestion strip and then taps its views. The helpers share the ime, field and
 * panel fields, so openPanel must run before anything that reads panel. grantMicrophone and
 * installRecognizer must come before openPanel, or before the mic tap, whenever a test needs the
 * mic row or a recognizer. The main looper is idled after every click or delivered result, so
 * posted UI work has run before the assertions read the views.
 */
package com.android.inputmethod.latin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.RecognitionService;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.lifecycle.d0_2;

import com.obdarel.eazytype.punjabi.free.R;
import com.obdarel.eazytype.punjabi.free.setup.SpeechToTextActivity;
import com.obdarel.eazytype.punjabi.free.stt.SpeachView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import app.extras.AdConsentChecker;
import app.spell.suggest.WordComposer;
import speech.SpeechRecognitionManager;
import theme.ThemeHelper;
import utils.KeyboardUtils;

/** The voice panel in the keyboard, with the framework's speech recognizer as the test host shadows it. */
@RunWith(RobolectricTestRunner.class)
public class VoicePanelTest {
    /**
     * JUnit makes a new instance for each test, so this is null on the first openPanel and holds
     * the earlier keyboard on later calls, as in the theme loop. KeyboardTest.startOn is handed
     * that value.
     */
    LatinIME ime;
    EditText field;
    SpeachView panel;

    @Before
    public void freshState() {
        // These statics outlive a test in the same JVM. Clearing the preference cache and the
        // shared composer keeps one test's settings and half-typed word out of the next.
        KeyboardUtils.preferences = null;
        WordComposer.getInstance().reset();
        // made once by the first panel: that was the previous test's application
        SpeechRecognitionManager.instance = null;
    }

    @After
    public void stopSuggestions() throws InterruptedException {
        // Runs even when a test fails, so the keyboard's suggestion work is always stopped. The
        // InterruptedException declared by KeyboardTest.stop is passed on.
        KeyboardTest.stop(ime);
    }

    void grantMicrophone() {
        // Without RECORD_AUDIO the panel hides the mic row and shows voiceToTextButton instead, as
        // the permission test checks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    void installRecognizer() {
        ResolveInfo recognizer = new ResolveInfo();
        recognizer.serviceInfo = new ServiceInfo();
        recognizer.serviceInfo.packageName = "com.example.recognizer";
        recognizer.serviceInfo.name = "com.example.recognizer.Service";
        // Makes a RecognitionService resolvable, so the framework reports a recognizer as present.
        // Without it the mic tap only shows the not-available toast.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(RecognitionService.SERVICE_INTERFACE), recognizer);
    }

    /** The keyboard on a text field, then the strip's speech button. */
    void openPanel() {
        field = new EditText(RuntimeEnvironment.getApplication());
        // A plain text input type, so the keyboard is started for ordinary text entry.
        field.setInputType(InputType.TYPE_CLASS_TEXT);
        // Passes the previous keyboard, or null, and keeps the one bound to this field. The strip
        // and input view read next belong to it.
        ime = KeyboardTest.startOn(ime, field, new EditorInfo());
        click(ime.suggestionStrip.findViewById(R.id.speechTotextBtn));
        // Looked up after the click, which is what shows the panel inside the input view.
        panel = ime.inputView.findViewById(R.id.speech_view);
    }

    void click(View view) {
        view.performClick();
        // performClick runs the listener at once, but anything it posts runs only when the paused
        // main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
    }

    String language() {
        // Reads the intent the newest shadow recognizer was last started with, so it is valid only
        // after a mic tap has started listening.
        Intent request = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).getLastRecognizerIntent();
        return request.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE);
    }

    void hear(String... heard) {
        Bundle results = new Bundle();
        // The strings are the ranked alternatives, best first. In the toggle test two are heard
        // and only the first reaches the field.
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList(heard)));
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results);
        shadowOf(Looper.getMainLooper()).idle();
    }

    String firstStripWord() {
        // The first chip of the panel's own strip holds punctuation for the current language: the
        // period in English, the danda after the switch.
        return ((TextView) panel.suggestionsStrip.getChildAt(0).findViewById(R.id.suggestion_text)).getText().toString();
    }

    @Test
    public void spokenTextIsWrittenInTheLanguageTheToggleChose() {
        grantMicrophone();
        installRecognizer();
        openPanel();
        assertEquals(View.VISIBLE, panel.getVisibility());
        // The panel's height is the keyboard view plus the strip, so while open it covers both.
        assertEquals(LatinIME.keyboardSwitcher.keyboardViewHeight + LatinIME.keyboardSwitcher.stripHeight, panel.getLayoutParams().height);
        assertEquals(View.VISIBLE, panel.micIconParent.getVisibility());

        // the label names the language a tap switches to
        assertEquals("Punjabi", panel.languageToggleButton.getText().toString());
        assertEquals(".", firstStripWord());
        click(panel.micImageButton);
        // Before any toggle the request goes out in en-IN, and the status shows the listening
        // prompt until results arrive.
        assertEquals("en-IN", language());
        assertEquals(panel.listeningPrompt, panel.statusText.getText().toString());

        // One tap moves the label, the strip's punctuation and the next request's language to
        // Punjabi together.
        click(panel.languageToggleButton);
        assertEquals("English", panel.languageToggleButton.getText().toString());
        assertEquals("\u0964", firstStripWord());
        click(panel.micImageButton);
        assertEquals("pa-IN", language());
        hear("\u0a38\u0a24 \u0a38\u0a4d\u0a30\u0a40 \u0a05\u0a15\u0a3e\u0a32", "\u0a38\u0a24 \u0a38\u0a4d\u0a30\u0a40");
        assertEquals("\u0a38\u0a24 \u0a38\u0a4d\u0a30\u0a40 \u0a05\u0a15\u0a3e\u0a32", field.getText().toString());
        // Once results are written, the status text goes back to the tap-to-speak hint.
        assertEquals(panel.tapToSpeakHint, panel.statusText.getText().toString());

        // a danda from the panel's strip joins the last word
        click(panel.suggestionsStrip.getChildAt(0).findViewById(R.id.suggestion_text));
        assertEquals("\u0a38\u0a24 \u0a38\u0a4d\u0a30\u0a40 \u0a05\u0a15\u0a3e\u0a32\u0964", field.getText().toString());
    }

    @Test
    public void noRecognizerOrNothingHeardShowsAMessageAndWritesNothing() {
        grantMicrophone();
        openPanel();
        click(panel.micImageButton);
        // With no recognizer resolvable, the tap only toasts and the status never leaves the hint.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("speechRecognitionNotAvailable"));
        assertEquals(panel.tapToSpeakHint, panel.statusText.getText().toString());

        installRecognizer();
        click(panel.micImageButton);
        // A no-match error writes nothing to the field and toasts shareExperienceHint.
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnError(SpeechRecognizer.ERROR_NO_MATCH);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(panel.shareExperienceHint, ShadowToast.getTextOfLatestToast());
        assertEquals("", field.getText().toString());
    }

    @Test
    public void withoutTheMicrophonePermissionThePanelSendsTheUserToAskForIt() {
        openPanel();
        // Without the permission the mic row is gone and only the button that leads to the grant
        // screen shows.
        assertEquals(View.GONE, panel.micIconParent.getVisibility());
        assertEquals(View.VISIBLE, panel.voiceToTextButton.getVisibility());
        click(panel.voiceToTextButton);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SpeechToTextActivity.class.getName(), started.getComponent().getClassName());
        // The start comes from the input method rather than an activity, so Android requires
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // granted there: the panel shows the mic the next time it opens
        grantMicrophone();
        // Cancelling and reopening from the strip makes the same panel view check the permission
        // again, so panel still refers to it.
        click(panel.cancelSpeechButton);
        click(ime.suggestionStrip.findViewById(R.id.speechTotextBtn));
        assertEquals(View.VISIBLE, panel.micIconParent.getVisibility());
        assertEquals(View.GONE, panel.voiceToTextButton.getVisibility());
    }

    @Test
    public void everyThemesStatusTextAndBackKeyStandOutFromThePanel() {
        for (ThemeHelper theme : d0_2.THEMES) {
            theme.choose(RuntimeEnvironment.getApplication());
            openPanel();
            // Assumes every theme paints the panel with a plain ColorDrawable, or this cast fails.
            int background = ((ColorDrawable) panel.getBackground()).getColor();
            // 4.5:1 is the WCAG AA contrast ratio for normal text. The theme's name is the failure
            // message, so a failure names the theme.
            assertTrue(theme.name, ColorUtils.calculateContrast(panel.statusText.getCurrentTextColor(), background) >= 4.5);
            assertTrue(theme.name, ColorUtils.calculateContrast(panel.cancelSpeechButton.getCurrentTextColor(), background) >= 4.5);
        }
    }

    @Test
    public void theOverflowPopupListsTheStripAndATapWritesTheMark() {
        openPanel();
        // The popup and its container are static on SpeachView, so they are read from the class,
        // not from panel.
        click(SpeachView.showSuggestionPopupButton);
        assertTrue(SpeachView.suggestionsPopup.isShowing());
        ViewGroup marks = SpeachView.moreSuggestionsContainer;
        // The language was never toggled, so the popup holds one chip for each English punctuation
        // item, and the second of them writes "!".
        assertEquals(AdConsentChecker.englishPunctuationItems.size(), marks.getChildCount());
        click(marks.getChildAt(1).findViewById(R.id.suggestion_text));
        assertEquals("!", field.getText().toString());

        click(SpeachView.closeSuggestionPopupView);
        assertFalse(SpeachView.suggestionsPopup.isShowing());
    }

    @Test
    public void spaceEnterAndDeleteActOnTheField() {
        openPanel();
        click(panel.spacebarButton);
        click(panel.enterButton);
        // Space then enter each go straight into the field, leaving a space followed by a newline.
        assertEquals(" \n", field.getText().toString());

        // The returned list grows by one entry for every delete the keyboard sends.
        final ArrayList<Integer> deletes = KeyboardTest.recordDeletes(ime);
        ViewGroup delete = panel.deleteButtonParent;
        long now = SystemClock.uptimeMillis();
        // Down and up carry the same time and no looper idling comes between them, so exactly one
        // delete is expected. The key must also not stay pressed after the up.
        delete.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        delete.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        assertEquals(1, deletes.size());
        assertFalse(delete.isPressed());
    }
}
