/*
 * Drives the LatinIME service under Robolectric the way the system would. Each test builds an
 * EditText, hands its input connection and EditorInfo to the service's input method interface,
 * then presses keys through onPress and onKey. It then checks the field text, the shown keyboard
 * id and the suggestion strip. One service instance is kept per test and reused by every later
 * open, which only restarts input on a new field. Static state is cleared before each test, and
 * the suggestion thread is stopped after each one so its queued work cannot reach the next test.
 */
package com.android.inputmethod.latin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;
import android.widget.TextView;

import com.android.inputmethod.latin.suggestions.SuggestionStripHalperView;
import com.obdarel.eazytype.punjabi.free.R;
import com.obdarel.eazytype.punjabi.free.setup.MainSettingsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;

import app.extras.PurchaseChecker;
import app.spell.suggest.WordComposer;
import utils.KeyboardUtils;

/** The keyboard started as the system starts it, on an EditText, typed through its keys. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardTest {
    /**
     * Null until the first open of a test, then reused by later opens; stop relies on the null to
     * skip a test that opened nothing.
     */
    LatinIME ime;
    /**
     * The field most recently opened; text() reads it, so reassigning it changes which editor the
     * assertions look at.
     */
    EditText field;
    /**
     * Fresh for every open; its package name is the one startingInputRecordsTheEditorsApp expects
     * to see recorded.
     */
    EditorInfo editorInfo;

    @Before
    public void freshState() {
        // statics: they would keep the previous test's values
        KeyboardUtils.preferences = null;
        // Drops any word left composing, so the first key of a test starts a new word.
        WordComposer.getInstance().reset();
    }

    /**
     * Opens an empty field, with the cursor at 0.
     */
    void open(int inputType) {
        open(inputType, "");
    }

    /**
     * Runs even when a test fails, and after tests that never opened a field.
     */
    @After
    public void stopSuggestions() throws InterruptedException {
        stop(ime);
    }

    /** The suggestion worker outlives the test's service: it finishes its work before the next test. */
    public static void stop(LatinIME ime) throws InterruptedException {
        if (ime != null) {
            // join waits at most five seconds for the worker to end; if it is still running after
            // that, the test goes on without it.
            ime.inputLogic.suggestionThread.quit();
            ime.inputLogic.suggestionThread.join(5000);
            // Runs whatever the worker posted to the main thread before it ended, so no strip
            // update is left queued for the next test.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The DEL key presses the keyboard sends (a DEL key event doesn't change an EditText here). */
    static ArrayList<Integer> recordDeletes(LatinIME ime) {
        // Grows with each DEL key-down that passes through; callers read its size after each step.
        final ArrayList<Integer> deletes = new ArrayList<>();
        // Wraps the connection the keyboard already holds and puts the wrapper in its place, so
        // every later key event the keyboard sends goes through the override.
        ime.inputLogic.richConnection.inputConnection = new InputConnectionWrapper(ime.inputLogic.richConnection.inputConnection, true) {
            @Override
            public boolean sendKeyEvent(KeyEvent event) {
                // Only down events are counted, so a press and release count once; other keys pass
                // through unrecorded.
                if (event.getKeyCode() == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    deletes.add(event.getKeyCode());
                }
                // Still forwarded, so the field behaves as it would without recording.
                return super.sendKeyEvent(event);
            }
        };
        return deletes;
    }

    /** A new field of this input type gets the focus (the keyboard service is started once). */
    void open(int inputType, String text) {
        // A new view each time, so no text, selection or listener carries over from an earlier
        // open.
        field = new EditText(RuntimeEnvironment.getApplication());
        field.setInputType(inputType);
        field.setText(text);
        // Puts the cursor after the preset text, so typed keys append to it: "Hi. " followed by
        // typing "so" gives "Hi. So".
        field.setSelection(text.length());
        editorInfo = new EditorInfo();
        editorInfo.packageName = "com.example.target";
        // Passes the current service so that it is built only on the first open of a test.
        ime = startOn(ime, field, editorInfo);
    }

    /**
     * Starts the keyboard service (unless it runs) and shows it for the field, as the system does
     * (README start too). The field sets the editor info's input type and options.
     */
    public static LatinIME startOn(LatinIME running, EditText field, EditorInfo ei) {
        LatinIME ime = running;
        // Only the first call builds and creates the service; later calls reuse it, so its
        // keyboard and composer state persist across fields.
        if (ime == null) {
            ime = Robolectric.buildService(LatinIME.class).create().get();
            // The system would give the window a token; a service built by Robolectric has none,
            // so a fresh Binder is set by reflection before the input view is shown.
            ReflectionHelpers.callInstanceMethod(ime.getWindow(), "setToken", ClassParameter.from(IBinder.class, new Binder()));
        }
        // The field fills ei with its input type and IME options here, which is why callers need
        // not set them on ei.
        InputConnection ic = field.onCreateInputConnection(ei);
        InputMethodService.InputMethodImpl impl = (InputMethodService.InputMethodImpl) ime.onCreateInputMethodInterface();
        // startInput comes before showSoftInput, as the system orders them, so the keyboard knows
        // the editor before it is shown.
        impl.startInput(ic, ei);
        // as the system calls it: an IME of target SDK 30+ may not show itself
        ReflectionHelpers.setField(impl, "mSystemCallingShowSoftInput", true);
        impl.showSoftInput(0, null);
        // Runs the main-thread work that starting and showing posted, so the keyboard view and the
        // strip exist when this returns.
        shadowOf(Looper.getMainLooper()).idle();
        return ime;
    }

    /**
     * Each character's code is pressed as a key, so '\n' and ' ' take the same path as letters.
     */
    void type(String keys) {
        for (int i = 0; i < keys.length(); i++) {
            key(keys.charAt(i));
        }
    }

    void key(int code) {
        // Press and then key, the pair a touch on a key sends; negative codes reach the function
        // keys, such as -5, which deletes in deleteRemovesTheLastLetterThenText.
        ime.onPress(code);
        ime.onKey(code, new int[]{code});
    }

    int keyboardId() {
        // Reads the static switcher, so it reflects whichever keyboard the last action chose.
        return LatinIME.keyboardSwitcher.getKeyboard().id.elementId;
    }

    String text() {
        return field.getText().toString();
    }

    ViewGroup stripWords() {
        // Null until the strip has word views; otherwise the parent that holds one child per strip
        // entry.
        return ime.suggestionStrip.findViewById(R.id.suggestion_text) == null ? null
                : (ViewGroup) ime.suggestionStrip.findViewById(R.id.suggestionStripParent);
    }

    String stripWord(int index) {
        return ((TextView) stripWords().getChildAt(index).findViewById(R.id.suggestion_text)).getText().toString();
    }

    void tapStripWord(int index) {
        // After the click, the main looper is idled so the text the pick writes is in the field
        // before the next assertion.
        stripWords().getChildAt(index).findViewById(R.id.suggestion_text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    void setPreference(String key, boolean on) {
        // commit rather than apply, so the value is stored before the next open reads it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean(key, on).commit();
    }

    @Test
    public void showsTheStoredKeyboardWithItsSymbolStrip() {
        // Turns the calculator button on, which is checked below.
        setPreference("hide_clc_icon_from_keyboard", true);
        open(InputType.TYPE_CLASS_TEXT);
        assertEquals(9, keyboardId());
        assertEquals("\u0964", stripWord(0));
        assertEquals(View.VISIBLE, ime.suggestionStrip.findViewById(R.id.setting_logo_Btn).getVisibility());
        assertEquals(View.VISIBLE, SuggestionStripHalperView.calculatorBtnParent.getVisibility());
        assertTrue(ime.isInputViewShown());

        // With 0 stored in this preferences file, the next start shows keyboard 0, whose strip
        // begins with "." instead of the first keyboard's symbol.
        RuntimeEnvironment.getApplication().getSharedPreferences("com.obdarel.eazytype.punjabi_preferences",
                Context.MODE_PRIVATE).edit().putInt("current_keyboard_id", 0).commit();
        open(InputType.TYPE_CLASS_TEXT);
        assertEquals(0, keyboardId());
        assertEquals(".", stripWord(0));
        // The input type outranks the stored id: a number field shows keyboard 5.
        open(InputType.TYPE_CLASS_NUMBER);
        assertEquals(5, keyboardId());
    }

    @Test
    public void eachFieldStartShowsTheStoredCalculatorSetting() {
        // Hidden by default; every open rereads the setting, so changing it between opens takes
        // effect on the next field.
        open(InputType.TYPE_CLASS_TEXT);
        assertEquals(View.GONE, SuggestionStripHalperView.calculatorBtnParent.getVisibility());
        setPreference("hide_clc_icon_from_keyboard", true);
        open(InputType.TYPE_CLASS_TEXT);
        assertEquals(View.VISIBLE, SuggestionStripHalperView.calculatorBtnParent.getVisibility());
        setPreference("hide_clc_icon_from_keyboard", false);
        open(InputType.TYPE_CLASS_TEXT);
        assertEquals(View.GONE, SuggestionStripHalperView.calculatorBtnParent.getVisibility());
    }

    @Test
    public void theStripsWordsFillItsHeight() {
        open(InputType.TYPE_CLASS_TEXT);
        View strip = ime.suggestionStrip;
        // The first entry's text view must be exactly as tall as the whole strip.
        assertEquals(strip.getHeight(), stripWords().getChildAt(0).findViewById(R.id.suggestion_text).getHeight());
    }

    @Test
    public void lettersSetTheComposingText() {
        open(InputType.TYPE_CLASS_TEXT);
        // Letters stay composing: the field shows them and the connection's composing text holds
        // the same word.
        type("ghar");
        assertEquals("ghar", text());
        assertEquals("ghar", ime.inputLogic.richConnection.composingText.toString());
    }

    @Test
    public void spaceAndPunctuationCommitTheWordAsTyped() {
        open(InputType.TYPE_CLASS_TEXT);
        // The space and the comma each end a word: the letters stay as typed, and the composer and
        // the composing text are left empty.
        type("sat sri,");
        assertEquals("sat sri,", text());
        assertFalse(WordComposer.getInstance().isComposingWord());
        assertEquals("", ime.inputLogic.richConnection.composingText.toString());
    }

    @Test
    public void doubleSpaceWritesAPeriodOnlyWhenSetAndDeleteTakesItBack() {
        open(InputType.TYPE_CLASS_TEXT);
        // Off by default: two spaces stay two spaces.
        type("ok  ");
        assertEquals("ok  ", text());

        setPreference("pref_key_use_double_space_period", true);
        // Reopened so the service reads the new setting; the second space then turns into a period
        // and a space, and one delete removes the period, leaving "ok ".
        open(InputType.TYPE_CLASS_TEXT);
        type("ok  ");
        assertEquals("ok. ", text());
        key(-5);
        assertEquals("ok ", text());
    }

    @Test
    public void deleteRemovesTheLastLetterThenText() {
        open(InputType.TYPE_CLASS_TEXT);
        type("ab cd");
        // The first delete takes "d" from the composing word, and the composer keeps "c"; the next
        // two remove that "c" and then the committed space, giving "ab".
        key(-5);
        assertEquals("ab c", text());
        assertEquals("c", WordComposer.getInstance().typedWord.toString());
        key(-5);
        key(-5);
        assertEquals("ab", text());
    }

    @Test
    public void shiftTypesOneCapitalAndKeysSwitchKeyboards() {
        open(InputType.TYPE_CLASS_TEXT);
        // -1 shows keyboard 14; only the first letter comes out capitalised, and keyboard 9 is
        // back after "ka ", so the field reads "Ka ".
        key(-1);
        assertEquals(14, keyboardId());
        type("ka ");
        assertEquals("Ka ", text());
        assertEquals(9, keyboardId());

        // -101 and -2 move between keyboards, and each switch changes the strip's first symbol;
        // the id PurchaseChecker reports follows the switch.
        key(-101);
        assertEquals(0, keyboardId());
        assertEquals(0, PurchaseChecker.getCurrentKeyboardId(ime));
        assertEquals(".", stripWord(0));
        key(-2);
        assertEquals(5, keyboardId());
        assertEquals("\u20b9", stripWord(0));
        key(-2);
        assertEquals(0, keyboardId());
        // From 0, -101 then -102 reach keyboard 10, whose letters compose into a word as Latin
        // letters do.
        key(-101);
        key(-102);
        assertEquals(10, keyboardId());
        assertEquals("\u0964", stripWord(0));
        key('\u0a15');
        assertEquals("\u0a15", WordComposer.getInstance().typedWord.toString());
    }

    @Test
    public void theGurmukhiKeyboardTypesTheHowToWriteExamples() {
        RuntimeEnvironment.getApplication().getSharedPreferences("com.obdarel.eazytype.punjabi_preferences",
                Context.MODE_PRIVATE).edit().putInt("current_keyboard_id", 10).commit();
        open(InputType.TYPE_CLASS_TEXT);
        String words = "\u0a30\u0a3e\u0a36\u0a1f\u0a30\u0a40 \u0a06\u0a0a\u0a02\u0a17\u0a3e";
        // Each character is pressed with the code of the key labelled with it, and the space with
        // the key labelled "space", so a character without a key on the layout fails the test.
        for (char c : words.toCharArray()) {
            key(keyboardCode(c == ' ' ? "space" : String.valueOf(c)));
        }
        assertEquals(words, text());
    }

    /** The code of keyboard 10's key with this label. */
    int keyboardCode(String label) {
        // Searches whichever keyboard is shown, so it finds keyboard 10's keys only while that one
        // is up; the first key with a matching label wins and its first code is returned.
        for (Keyboard.Key key : LatinIME.keyboardSwitcher.getKeyboard().getKeys()) {
            if (label.equals(String.valueOf(key.label))) {
                return key.codes[0];
            }
        }
        throw new AssertionError("no key " + label);
    }

    @Test
    public void enterRunsTheEditorActionOrWritesANewLine() {
        open(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        // In a multi-line field, enter writes a newline.
        type("ab\n");
        assertEquals("ab\n", text());

        field = new EditText(RuntimeEnvironment.getApplication());
        final ArrayList<Integer> actions = new ArrayList<>();
        field.setOnEditorActionListener((v, actionId, event) -> actions.add(actionId));
        field.setInputType(InputType.TYPE_CLASS_TEXT);
        field.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Reuses the running service for a field with the search action; there, enter runs the
        // action once and writes nothing.
        ime = startOn(ime, field, new EditorInfo());
        type("ab\n");
        assertEquals("ab", text());
        assertEquals(1, actions.size());
        assertEquals(EditorInfo.IME_ACTION_SEARCH, (int) actions.get(0));
    }

    @Test
    public void aStripSymbolFollowsThePendingWordAndAFullStopMovesBeforeTheSpace() {
        open(InputType.TYPE_CLASS_TEXT);
        // "sat" is still composing when the symbol is tapped; the pick writes it first, then the
        // full stop and a space.
        type("sat");
        tapStripWord(2); // "."
        assertEquals("sat. ", text());

        // After "ghar ", the picked symbol goes before the trailing space, which moves after it.
        type("ghar ");
        tapStripWord(0); // "।" right after "word "
        assertEquals("sat. ghar\u0964 ", text());
    }

    @Test
    public void settingsButtonOpensTheSettingsHub() {
        open(InputType.TYPE_CLASS_TEXT);
        // The activity is started from the service, not from an activity, so
        // FLAG_ACTIVITY_NEW_TASK has to be set, and it is checked.
        ime.suggestionStrip.findViewById(R.id.setting_logo_Btn).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainSettingsActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void voicePanelTakesTheKeysPlaceAndBackReturnsToTheStoredKeyboard() {
        open(InputType.TYPE_CLASS_TEXT);
        // The switch to keyboard 0 comes first, to show that closing the panel restores the
        // switched-to keyboard rather than the one the test started with.
        key(-101);
        ime.suggestionStrip.findViewById(R.id.speechTotextBtn).performClick();
        View panel = ime.inputView.findViewById(R.id.speech_view);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(View.GONE, LatinIME.keyboardSwitcher.keyboardView.getVisibility());

        panel.findViewById(R.id.cancel_speech_view_btn).performClick();
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(View.VISIBLE, LatinIME.keyboardSwitcher.keyboardView.getVisibility());
        assertEquals(0, keyboardId());
    }

    @Test
    public void startingInputRecordsTheEditorsApp() throws Exception {
        PackageInfo target = new PackageInfo();
        target.packageName = "com.example.target";
        // Installs the same package name that open puts in the EditorInfo.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(target);
        open(InputType.TYPE_CLASS_TEXT);
        // The package is recorded asynchronously: this polls up to 300 times, 10 ms apart (about
        // three seconds), idling the main looper between tries.
        for (int i = 0; i < 300 && PurchaseChecker.getTargetAppPackage(ime) == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("com.example.target", PurchaseChecker.getTargetAppPackage(ime));
    }

    @Test
    public void capsAtASentenceStartShiftTheEnglishKeyboard() {
        RuntimeEnvironment.getApplication().getSharedPreferences("com.obdarel.eazytype.punjabi_preferences",
                Context.MODE_PRIVATE).edit().putInt("current_keyboard_id", 0).commit();
        // Preset "Hi. " in a sentence-caps field: keyboard 0 starts shifted as 1, types one
        // capital and returns to 0.
        open(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES, "Hi. ");
        assertEquals(1, keyboardId());
        type("so");
        assertEquals("Hi. So", text());
        assertEquals(0, keyboardId());
    }

    @Test
    public void aRebuiltStripStillHoldsAFullPool() {
        open(InputType.TYPE_CLASS_TEXT);
        // Building the input view again must not leave the strip with fewer word views than the
        // pool size plus one.
        ime.onCreateInputView();
        assertEquals(SuggestionStripHalperView.POOL_SIZE + 1, ime.suggestionStrip.suggestionViews.size());
    }
}
