/*
 * Checks word suggestions end to end. Keys go through the real LatinIME, a background suggestion
 * thread looks words up in the bundled dictionaries, and the main thread fills the strip; tests
 * poll the strip until it shows the expected words. Starting and stopping the service are borrowed
 * from KeyboardTest, and each test stores the keyboard id before opening a field. Other tests call
 * the lookup and ranking helpers directly, or check the popups, the pick history and the counts
 * kept in preferences.
 */
package com.android.inputmethod.latin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.android.inputmethod.latin.suggestions.SuggestionStripHalperView;
import com.obdarel.eazytype.punjabi.free.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.extras.PunjabiEncoder;
import app.extras.SuggestionLoader;
import app.spell.suggest.SuggestionController;
import app.spell.suggest.WordComposer;
import app.suggest.WordSuggester;
import database.WordStore;
import input.punjabi.PunjabiSuggester;
import suggestion.SuggestedWord;
import utils.KeyboardUtils;

/** Word suggestions as the keyboard shows them, from the bundled data, and picking them. */
@RunWith(RobolectricTestRunner.class)
public class SuggestionTest {
    /**
     * Shared by every open in one test, so picks made earlier in the test affect later
     * suggestions.
     */
    LatinIME ime;
    EditText field;

    @Before
    public void freshState() {
        KeyboardUtils.preferences = null;
        // Clears the preferences cache and the composer, statics that would otherwise survive from
        // the previous test.
        WordComposer.getInstance().reset();
        // the pick history of the previous test's application
        ReflectionHelpers.setStaticField(WordStore.class, "instance", null);
    }

    @After
    public void stopSuggestions() throws InterruptedException {
        KeyboardTest.stop(ime);
    }

    void open(int keyboardId, int inputType) {
        // The id is stored before the field starts, because starting input reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("com.obdarel.eazytype.punjabi_preferences",
                Context.MODE_PRIVATE).edit().putInt("current_keyboard_id", keyboardId).commit();
        field = new EditText(RuntimeEnvironment.getApplication());
        field.setInputType(inputType);
        ime = KeyboardTest.startOn(ime, field, new EditorInfo());
    }

    void type(String keys) {
        for (int i = 0; i < keys.length(); i++) {
            // Press then key with the char's code, the same pair a key touch sends.
            ime.onPress(keys.charAt(i));
            ime.onKey(keys.charAt(i), new int[]{keys.charAt(i)});
        }
    }

    List<String> strip() {
        // Lists the strip's entries in order; symbols and words are both entries, so with no word
        // the list holds the symbols.
        ArrayList<String> words = new ArrayList<>();
        ViewGroup parent = ime.suggestionStrip.suggestionStripParent;
        for (int i = 0; i < parent.getChildCount(); i++) {
            words.add(((TextView) parent.getChildAt(i).findViewById(R.id.suggestion_text)).getText().toString());
        }
        return words;
    }

    /** Lets the suggestion thread answer the last request and the main thread show it. */
    void awaitStrip(String... words) throws InterruptedException {
        // Polls up to 300 times, 10 ms apart, idling the main looper so a posted strip update is
        // shown; if the strip never matches within about three seconds, the assertion reports the
        // last strip seen.
        for (int i = 0; i < 300 && !Arrays.asList(words).equals(strip()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Arrays.asList(words), strip());
    }

    View stripWord(int index) {
        return ime.suggestionStrip.suggestionStripParent.getChildAt(index).findViewById(R.id.suggestion_text);
    }

    void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    void touch(View view, int action) {
        // Down time and event time are now, at point (1,1) inside the view; idling afterwards runs
        // what the touch posted, such as the delete repeats.
        view.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    String text() {
        return field.getText().toString();
    }

    @Test
    public void punjabiInLatinLettersShowsGurmukhiWordsAndAPickComesFirstNextTime() throws Exception {
        open(9, InputType.TYPE_CLASS_TEXT);
        // typed with a capital: the history keeps the lower-case spelling
        ime.onKey(-1, new int[]{-1});
        type("kamal");
        awaitStrip("\u0a15\u0a2e\u0a32", "Kamal", "\u0a15\u0a2e\u0a32\u0a3e");
        // Picking index 2 writes that word plus a space; the next "kamal" lists it first, and the
        // word that was first before moves to the end.
        tap(stripWord(2));
        assertEquals("\u0a15\u0a2e\u0a32\u0a3e ", text());

        type("kamal");
        awaitStrip("\u0a15\u0a2e\u0a32\u0a3e", "kamal", "\u0a15\u0a2e\u0a32");
    }

    @Test
    public void latinSpellingsFindTheirWordsByTheLoadersRules() {
        // Calls the loader directly on the main thread, not through the strip, so nothing has to
        // be awaited.
        open(9, InputType.TYPE_CLASS_TEXT);
        // no by-length file for 3 letters: the longer lengths are searched
        assertEquals("[\u0a15\u0a2e\u0a32, kam, \u0a15\u0a2e\u0a32\u0a3e]", SuggestionLoader.getSuggestions(ime, "kam").toString());
        // typed ending in "a": the words ending in the kanna come first
        assertEquals("[\u0a2e\u0a47\u0a30\u0a3e, mera, \u0a2e\u0a47\u0a30\u0a40]", SuggestionLoader.getSuggestions(ime, "mera").toString());
        // file from the main table; a lone data word gets the transliteration beside it
        assertEquals("[\u0a26\u0a3f\u0a32, dil, \u0a26\u0a3f\u0a32]", SuggestionLoader.getSuggestions(ime, "dil").toString());
        // an English word spelled in Gurmukhi, then the letter-by-letter transliteration
        assertEquals("\u0a2b\u0a3c\u0a4b\u0a28", SuggestionLoader.getSuggestions(ime, "phone").get(0).word);
        // A phrase with spaces is looked up whole and gives two entries.
        assertEquals("[\u0a38\u0a24 \u0a38\u0a4d\u0a30\u0a3f \u0a05\u0a15\u0a32, sat sri akal]",
                SuggestionLoader.getSuggestions(ime, "sat sri akal").toString());
    }

    @Test
    public void englishLettersShowEnglishWordsAfterTheTypedOne() throws Exception {
        open(0, InputType.TYPE_CLASS_TEXT);
        // On keyboard 0 the typed letters come first and dictionary words follow, so index 1 is
        // "help".
        type("hel");
        awaitStrip("hel", "help", "hell", "held", "hello", "helmet");
        tap(stripWord(1));
        assertEquals("help ", text());
    }

    @Test
    public void gurmukhiLettersShowGurmukhiWordsAndAPickCountsAsANativeWord() throws Exception {
        open(10, InputType.TYPE_CLASS_TEXT);
        type("\u0a15");
        // Each added letter narrows the list; the strip is awaited after every letter so the next
        // key does not race the worker.
        awaitStrip("\u0a15\u0a30", "\u0a15\u0a2e\u0a32", "\u0a15\u0a2e\u0a32\u0a3e", "\u0a15\u0a2e\u0a30\u0a3e");
        type("\u0a2e");
        awaitStrip("\u0a15\u0a2e\u0a32", "\u0a15\u0a2e\u0a32\u0a3e", "\u0a15\u0a2e\u0a30\u0a3e");
        // three key letters: the other file table
        type("\u0a32");
        awaitStrip("\u0a15\u0a2e\u0a32", "\u0a15\u0a2e\u0a32\u0a3e");

        // Picking index 1 writes the word with a space and raises the native word count from zero
        // to one in the fresh application.
        tap(stripWord(1));
        assertEquals("\u0a15\u0a2e\u0a32\u0a3e ", text());
        assertEquals(1, RuntimeEnvironment.getApplication().getSharedPreferences("native_word_count_pref", Context.MODE_PRIVATE)
                .getInt("native_word_count", 0));
    }

    @Test
    public void aWordEndedBeforeItsSuggestionsArriveKeepsTheSymbols() throws Exception {
        open(9, InputType.TYPE_CLASS_TEXT);
        // The space ends the word before the worker's answer for "ruk" is shown.
        type("ruk ");
        // the worker answers what it was asked, then the main thread gets the answer
        ime.inputLogic.suggestionThread.quitSafely();
        ime.inputLogic.suggestionThread.join(5000);
        shadowOf(Looper.getMainLooper()).idle();
        // The late answer does not replace the symbols: the first entry is still the symbol and
        // the text is unchanged.
        assertEquals("\u0964", strip().get(0));
        assertEquals("ruk ", text());
    }

    @Test
    public void anEmptiedWordBringsTheSymbolsBack() throws Exception {
        open(9, InputType.TYPE_CLASS_TEXT);
        type("ghar");
        awaitStrip("\u0a18\u0a30", "ghar");
        // Four deletes empty the four-letter word; the strip is then polled until its first entry
        // is the symbol again.
        for (int i = 0; i < 4; i++) {
            ime.onKey(-5, new int[]{-5});
        }
        for (int i = 0; i < 300 && !strip().get(0).equals("\u0964"); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("\u0964", strip().get(0));
        assertEquals("", text());
    }

    @Test
    public void holdingAWordPreviewsItAndLiftingWritesItUpperCased() throws Exception {
        open(0, InputType.TYPE_CLASS_TEXT);
        type("hel");
        awaitStrip("hel", "help", "hell", "held", "hello", "helmet");
        View help = stripWord(1);
        // A long press shows the preview in upper case; lifting the finger writes that form plus a
        // space, and the strip goes back to symbols, with "." first on keyboard 0.
        help.performLongClick();
        assertTrue(SuggestionStripHalperView.hintPreviewPopup.isShowing());
        assertEquals("HELP", ((TextView) SuggestionStripHalperView.hintPreviewPopup.getContentView()).getText().toString());

        touch(help, MotionEvent.ACTION_UP);
        assertFalse(SuggestionStripHalperView.hintPreviewPopup.isShowing());
        assertEquals("HELP ", text());
        assertEquals(".", strip().get(0));
    }

    @Test
    public void theExpandPopupListsEveryWordAndItsDeleteKeyRepeats() throws Exception {
        open(9, InputType.TYPE_CLASS_TEXT);
        type("kamal");
        awaitStrip("\u0a15\u0a2e\u0a32", "kamal", "\u0a15\u0a2e\u0a32\u0a3e");
        View expand = ime.suggestionStrip.findViewById(R.id.show_suggestion_popup);
        // The popup holds one view for each of the three words the strip shows.
        tap(expand);
        assertTrue(SuggestionStripHalperView.moreSuggestionsPopup.isShowing());
        ViewGroup words = SuggestionStripHalperView.moreSuggestionsContents;
        assertEquals(3, words.getChildCount());

        final ArrayList<Integer> deletes = KeyboardTest.recordDeletes(ime);
        View delete = SuggestionStripHalperView.moreSuggestionsPopup.getContentView().findViewById(R.id.expendSuggestionsDeleteBtn);
        // Touching down deletes once at once; within 400 ms one repeat has fired, and within 200
        // ms more two further repeats; after lifting, no more deletes arrive over 500 ms.
        touch(delete, MotionEvent.ACTION_DOWN);
        assertEquals(1, deletes.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(2, deletes.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(4, deletes.size());
        touch(delete, MotionEvent.ACTION_UP);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(4, deletes.size());

        // A word picked from the popup is written with a space, and the popup closes; pressing the
        // close button also closes it.
        tap(words.getChildAt(2).findViewById(R.id.suggestion_text));
        assertEquals("\u0a15\u0a2e\u0a32\u0a3e ", text());
        assertFalse(SuggestionStripHalperView.moreSuggestionsPopup.isShowing());

        tap(expand);
        tap(SuggestionStripHalperView.closeSuggestionPopupButton);
        assertFalse(SuggestionStripHalperView.moreSuggestionsPopup.isShowing());
    }

    @Test
    public void theHintShowsOnEveryPickUntilConfirmed() throws Exception {
        open(9, InputType.TYPE_CLASS_TEXT);
        // With no word typed, index 0 is a symbol; picking it shows the hint until its confirm
        // button stores the flag, and after that picks show no hint.
        tap(stripWord(0));
        assertTrue(SuggestionStripHalperView.hintPreviewPopup.isShowing());
        tap(SuggestionStripHalperView.hintPreviewPopup.getContentView().findViewById(R.id.confirm_hint_button));
        assertFalse(SuggestionStripHalperView.hintPreviewPopup.isShowing());
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("hint_tipPref", Context.MODE_PRIVATE)
                .getBoolean("isAllreadyConfirmed", false));

        tap(stripWord(0));
        assertFalse(SuggestionStripHalperView.hintPreviewPopup.isShowing());
    }

    @Test
    public void stripSymbolsAttachOrTakeASpaceByTheirKind() throws Exception {
        open(9, InputType.TYPE_CLASS_TEXT);
        // Each symbol is found by its text, so the expected text alone shows which symbols are
        // given a space after them and which are not.
        type("okay ");
        pickSymbols("\u0a67", ",", "\u0a68", "\u0964");
        assertEquals("okay \u0a67, \u0a68\u0964", text());

        // no space is added in a password field
        open(9, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        type("ab ");
        pickSymbols("\u0a67", ",");
        assertEquals("ab \u0a67,", text());
    }

    void pickSymbols(String... symbols) {
        // Looks each symbol up by its text; a symbol missing from the strip gives index -1,
        // getChildAt returns null, and the test fails there.
        for (String symbol : symbols) {
            tap(stripWord(strip().indexOf(symbol)));
        }
    }

    @Test
    public void lookupsCloseTheDictionaryFilesTheyRead() {
        open(9, InputType.TYPE_CLASS_TEXT);
        // the asset manager counts the streams it has open
        Object before = ReflectionHelpers.getField(ime.getAssets(), "mNumRefs");
        WordSuggester.getSuggestions(ime, "hel");
        PunjabiSuggester.loadSuggestions(ime, "\u0a15");
        assertEquals(before, ReflectionHelpers.getField(ime.getAssets(), "mNumRefs"));
    }

    @Test
    public void wordRulesForLengthsSlugsAndGurmukhiMarks() {
        // lengths 2, 4, 4: both words two letters longer form one group, by score
        ArrayList<SuggestedWord> words = new ArrayList<>();
        for (String word : new String[]{"ab", "abcd", "abce"}) {
            SuggestedWord suggested = new SuggestedWord();
            suggested.word = suggested.normalized = word;
            // Frequency is the code of the word's last char, so "abce" scores above "abcd" and
            // comes first in their group.
            suggested.frequency = word.charAt(word.length() - 1);
            words.add(suggested);
        }
        // "ab" stands alone, and the two longer words follow in score order.
        assertEquals("[ab, abce, abcd]", WordSuggester.groupByDistance(words).toString());
        // a word starting with a conjunct: its marker once, then the keys
        assertEquals("#5f", PunjabiEncoder.toTitleSlug("\u0a2a\u0a4d\u0a30\u0a47\u0a2e"));
        // tippi and addak belong to the word
        assertTrue(SuggestionController.isWordChar('\u0a70') && SuggestionController.isWordChar('\u0a71'));
    }

}
