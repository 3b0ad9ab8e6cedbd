/*
 * Computes suggestion lists on its own looper and hands each one to the callback on the main
 * thread. enqueue captures the request type and text, drops any request still waiting, and posts
 * the work. When the work is done, the answer is delivered only if the typed word still matches
 * the text it was made for. start() must run before the first enqueue, since the worker handler is
 * built on this thread's looper.
 */
package suggestion;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.android.inputmethod.keyboard.Keyboard;
import com.android.inputmethod.latin.LatinIME;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

import app.extras.SuggestionLoader;
import app.spell.suggest.WordComposer;
import app.suggest.WordSuggester;
import input.punjabi.PunjabiSuggester;

/**
 * Makes the strip's words away from the main thread. A request (what, typed text) replaces any
 * request still waiting; its list comes back to the callback on the main thread with the same
 * what, while that text is still the word being typed: 0 Punjabi (typed in Latin letters, or Gurmukhi), 1 English, 2 none (the word was emptied),
 * 3 after a pick from a key's popup (by script and keyboard).
 */
public final class SuggestionThread extends HandlerThread {
    /**
     * Bound to the main looper, so the callback always runs on the main thread.
     */
    private final Handler mainHandler;
    /**
     * Built on first use, because a HandlerThread has its looper only after start().
     */
    private Handler worker;

    public SuggestionThread(Handler.Callback callback) {
        super("suggestions");
        mainHandler = new Handler(Looper.getMainLooper(), callback);
    }

    /** The message's text is read now: the caller keeps changing the word it passes. */
    public void enqueue(Message message) {
        final int what = message.what;
        // String.valueOf makes a null obj the text "null" instead of throwing.
        final String text = String.valueOf(message.obj);
        Handler handler = worker();
        // Only requests that have not started are dropped; one already running still finishes and
        // is filtered out on delivery.
        handler.removeCallbacksAndMessages(null);
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // The list travels as the message's obj with the same what, so the callback
                    // can tell the types apart.
                    final Message answer = mainHandler.obtainMessage(what, suggestionsFor(what, text));
                    // The check runs on the main thread at delivery time, where the composer's
                    // typed word is current.
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // the word was ended or changed meanwhile: its answer stays off the strip
                            if (text.contentEquals(WordComposer.getInstance().typedWord)) {
                                // dispatchMessage calls the callback directly, without queueing
                                // the message a second time.
                                mainHandler.dispatchMessage(answer);
                            }
                        }
                    });
                } catch (ConcurrentModificationException e) {
                    // the strip cleared SuggestionLoader's list meanwhile (a word was ended): the
                    // request is stale, and the thread stays alive for the next one
                }
            }
        });
    }

    /**
     * Synchronized so two threads calling enqueue at once cannot build two handlers.
     */
    private synchronized Handler worker() {
        if (worker == null) {
            worker = new Handler(getLooper());
        }
        return worker;
    }

    /**
     * Chooses the producer from the request type. Type 2 always gives an empty list.
     */
    static ArrayList<SuggestedWord> suggestionsFor(int what, String text) {
        LatinIME ime = LatinIME.instance;
        if (what == 2) {
            return new ArrayList<>();
        }
        // && binds tighter than ||. Type 0 always takes the Punjabi path; type 3 takes it only for
        // Gurmukhi text or on a Punjabi keyboard. Type 1, and type 3 with "hello" on the English
        // keyboard, go to WordSuggester.
        if (what == 0 || what == 3 && (hasGurmukhi(text) || isPunjabiKeyboard())) {
            // SuggestionLoader keeps and clears one list of its own: the strip gets a copy
            return hasGurmukhi(text) ? PunjabiSuggester.loadSuggestions(ime, text)
                    : new ArrayList<>(SuggestionLoader.getSuggestions(ime, text));
        }
        return WordSuggester.getSuggestions(ime, text);
    }

    private static boolean hasGurmukhi(String text) {
        for (int i = 0; i < text.length(); i++) {
            // U+0A00 to U+0A7F is the Unicode Gurmukhi block; one such character in the text is
            // enough.
            if (text.charAt(i) >= '\u0a00' && text.charAt(i) <= '\u0a7f') {
                return true;
            }
        }
        return false;
    }

    private static boolean isPunjabiKeyboard() {
        // With no switcher or no keyboard the id is -1, which never counts as Punjabi.
        Keyboard keyboard = LatinIME.keyboardSwitcher == null ? null : LatinIME.keyboardSwitcher.getKeyboard();
        int id = keyboard == null ? -1 : keyboard.id.elementId;
        // Element ids 9, 14 and 10 are the ones treated as Punjabi keyboards.
        return id == 9 || id == 14 || id == 10;
    }
}
