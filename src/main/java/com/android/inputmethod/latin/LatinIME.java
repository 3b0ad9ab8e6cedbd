/*
 * Acts as the keyboard's input method service and wires up the rest. onCreate sets the static
 * instance and makes the settings, the input logic, whose connection becomes the static
 * inputConnection, and the switcher. onCreateInputView inflates the themed view; onStartInput
 * points the connection at the new editor and resets the logic; onStartInputView picks the
 * keyboard and rebuilds the view if the theme changed. onKey turns each code into a keyboard
 * switch, a delete, or text: letters grow the shared WordComposer word, shown as composing text
 * and sent for suggestions, while other text commits that word first.
 */
package com.android.inputmethod.latin;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.KeyboardView;
import android.media.AudioManager;
import android.os.Message;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.appcompat.view.ContextThemeWrapper;

import com.android.inputmethod.keyboard.KeyboardSwitcher;
import com.android.inputmethod.latin.suggestions.SuggestionStripHalperView;
import com.obdarel.eazytype.punjabi.free.R;
import com.obdarel.eazytype.punjabi.free.views.MagicTextView;

import java.util.ArrayList;
import java.util.Locale;

import app.extras.AdBannerLoader;
import app.extras.AdConsentChecker;
import app.extras.PurchaseChecker;
import app.ime.locale.PackageInfoLoader;
import app.spell.suggest.SuggestionController;
import app.spell.suggest.WordComposer;
import compat.AppInfoEntry;
import connection.RichInputConnection;
import event.DeleteEvent;
import ime.EditorConfig;
import ime.ServiceHolder;
import keyboard.KeyboardSettings;
import settings.InputState;
import suggestion.SuggestedWord;
import tasks.PackageInfoListener;
import theme.ThemeHelper;

/**
 * The keyboard: the input method service that the system starts for a focused text field. It
 * creates what the other classes read from it (the running instance, the input logic, the
 * connection, the keyboard switcher, the input view and its strip) and routes the keys: letters
 * into the composing word, space, punctuation and enter commit it, delete goes through the input
 * logic, the shift, ?123, language and script keys switch keyboards.
 */
public class LatinIME extends InputMethodService implements KeyboardView.OnKeyboardActionListener {
    /**
     * Custom key codes are below zero, so the branch that commits positive codes never types them.
     */
    public static final int KEYCODE_LANGUAGE = -101;
    public static final int KEYCODE_SCRIPT = -102;

    public static LatinIME instance;
    public static RichInputConnection inputConnection;
    public static KeyboardSwitcher keyboardSwitcher;
    /** Words picked from the native dictionary (AdConsentChecker.incrementNativeWordCount). */
    public static int nativeWordCount;
    /** Draws text stickers; made on first use (StickersUtils). */
    public static MagicTextView stickerTextView;

    /** The input view's root (InputView). */
    public View inputView;
    public SuggestionController inputLogic;
    public SuggestionStripHalperView suggestionStrip;
    /** The last list of words the strip got. */
    public ArrayList<SuggestedWord> lastSuggestions;
    /** The keyboard's settings for the current editor. */
    public KeyboardSettings settings;

    /**
     * The theme id of the built view, -1 until the first build; onStartInputView compares it with
     * the current theme to decide on a rebuild.
     */
    private int builtThemeId = -1;
    /**
     * True only when the previous key handled by onKey was space, which the double-space period
     * needs.
     */
    private boolean lastKeyWasSpace;
    /**
     * Counts deletes since the last onPress: the first delete gets flag 0, and each further one
     * before the next press gets 0x2.
     */
    private int deletesSincePress;

    @Override
    public void onCreate() {
        // the strip's and the voice panel's popups and the spell checker session are made on it
        instance = this;
        super.onCreate();
        ServiceHolder.init(this);
        // The settings first start from an empty EditorInfo; onStartInput replaces them with the
        // real editor's.
        KeyboardSettings.instance = new KeyboardSettings(this, new EditorConfig(new EditorInfo(), false, getPackageName()));
        settings = KeyboardSettings.instance;
        inputLogic = new SuggestionController(this);
        inputConnection = inputLogic.richConnection;
        // before any inflation: the voice panel asks it for the keyboard height
        keyboardSwitcher = new KeyboardSwitcher(this);
    }

    @Override
    public View onCreateInputView() {
        ThemeHelper theme = ThemeHelper.getInstance(this);
        builtThemeId = theme.id;
        // a new theme: the key popups take their colours from the new one
        SuggestionStripHalperView.stripAttributes = null;
        // Inflating through a ContextThemeWrapper resolves the layout's theme attributes against
        // the chosen theme's style.
        View root = LayoutInflater.from(new ContextThemeWrapper(this, theme.styleRes)).inflate(R.layout.input_view, null);
        inputView = root;
        suggestionStrip = root.findViewById(R.id.suggestion_strip_view);
        // setViews supplies keyboardView, so it has to run before the listener and preview setup
        // below.
        keyboardSwitcher.setViews(root);
        KeyboardSwitcher.moreKeysPopup = new PopupWindow(this);
        KeyboardSwitcher.moreKeysPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        KeyboardSwitcher.moreKeysPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        keyboardSwitcher.keyboardView.setOnKeyboardActionListener(this);
        keyboardSwitcher.keyboardView.setPreviewEnabled(settings.current.keyPreview);
        return root;
    }

    @Override
    public void onStartInput(EditorInfo attribute, boolean restarting) {
        super.onStartInput(attribute, restarting);
        // Each new editor brings its own connection and starting selection; later cursor moves
        // arrive in onUpdateSelection.
        inputConnection.inputConnection = getCurrentInputConnection();
        inputConnection.expectedSelectionStart = attribute.initialSelStart;
        inputConnection.expectedSelectionEnd = attribute.initialSelEnd;
        KeyboardSettings.instance.initialize(this, Locale.getDefault(), new EditorConfig(attribute, isFullscreenMode(), attribute.packageName));
        settings = KeyboardSettings.instance;
        final InputState state = settings.current;
        // The app info for the editor's package comes from the cache at once, or later from a
        // background loader whose callback writes into the same state object.
        if (attribute.packageName != null) {
            PackageInfo cached = PackageInfoLoader.packageInfoCache.get(attribute.packageName);
            if (cached != null) {
                state.appInfo.set(new AppInfoEntry(cached));
            } else {
                new PackageInfoLoader(this, new PackageInfoListener() {
                    @Override
                    public void onPackageInfo(AppInfoEntry entry) {
                        state.appInfo.set(entry);
                    }
                }).execute(new String[]{attribute.packageName});
            }
        }
        inputLogic.resetState(state);
    }

    @Override
    public void onStartInputView(EditorInfo attribute, boolean restarting) {
        super.onStartInputView(attribute, restarting);
        // A theme picked since the view was built, for example from the theme list, differs from
        // builtThemeId and causes a fresh view.
        if (ThemeHelper.getInstance(this).id != builtThemeId) {
            setInputView(onCreateInputView());
        }
        keyboardSwitcher.keyboardView.setPreviewEnabled(settings.current.keyPreview);
        int inputClass = attribute.inputType & InputType.TYPE_MASK_CLASS;
        // Only the input class bits count: a phone field gets keyboard 5 whatever its variation
        // flags, and a text field gets the stored keyboard.
        boolean numeric = inputClass == InputType.TYPE_CLASS_NUMBER || inputClass == InputType.TYPE_CLASS_PHONE
                || inputClass == InputType.TYPE_CLASS_DATETIME;
        keyboardSwitcher.switchKeyboard(numeric ? 5 : PurchaseChecker.getCurrentKeyboardId(this));
        // the banner row, only while ads are on (no purchase recorded)
        LinearLayout adRow = inputView.findViewById(R.id.ad_row);
        if (AdConsentChecker.isAdsEnabled(this)) {
            AdBannerLoader.showBannerAd(this, adRow);
        } else {
            adRow.setVisibility(View.GONE);
        }
        // the strip reads the stored calculator setting there (hiding the window doesn't reach it)
        suggestionStrip.onVisibilityChanged(suggestionStrip, View.VISIBLE);
        showSymbols();
        inputLogic.updateShiftState(settings.current);
    }

    @Override
    public void onUpdateSelection(int oldSelStart, int oldSelEnd, int newSelStart, int newSelEnd,
                                  int candidatesStart, int candidatesEnd) {
        super.onUpdateSelection(oldSelStart, oldSelEnd, newSelStart, newSelEnd, candidatesStart, candidatesEnd);
        inputConnection.expectedSelectionStart = newSelStart;
        inputConnection.expectedSelectionEnd = newSelEnd;
        WordComposer composer = WordComposer.getInstance();
        // the cursor left the word being typed: it stays as it is
        if (composer.isComposingWord() && (candidatesEnd == -1 || newSelEnd != candidatesEnd)) {
            // candidatesEnd -1 means there is no composing region; otherwise the cursor must sit
            // at its end. A word composed over 10 to 13 survives a cursor at 13, but a tap at 5
            // gives newSelEnd 5 and ends the word, leaving its text in place.
            composer.reset();
            inputConnection.finishComposingText();
            showSymbols();
        }
        // A shift update requested by the input logic runs once, then the counter is cleared.
        if (inputLogic.requiredShiftUpdate > 0) {
            inputLogic.updateShiftState(settings.current);
            inputLogic.requiredShiftUpdate = 0;
        }
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        int id = keyboardSwitcher.getKeyboard().id.elementId;
        boolean space = false;
        if (primaryCode == android.inputmethodservice.Keyboard.KEYCODE_DELETE) {
            // The flag tells the input logic whether this delete follows another one without a key
            // press between them.
            inputLogic.handleBackspace(new DeleteEvent(deletesSincePress++ > 0 ? 0x2 : 0, null));
        } else if (primaryCode == android.inputmethodservice.Keyboard.KEYCODE_SHIFT) {
            keyboardSwitcher.shiftState.autoShifted = false;
            // Shift toggles 0 and 1, or 9 and 14, and leaves other ids alone. Clearing autoShifted
            // marks this shift as manual, so onLetter drops it after one letter.
            switchTo(id == 0 ? 1 : id == 1 ? 0 : id == 9 ? 14 : id == 14 ? 9 : id);
        } else if (primaryCode == android.inputmethodservice.Keyboard.KEYCODE_MODE_CHANGE) {
            // ?123 toggles between symbols and the stored text keyboard: from 1 it goes to 5, and
            // from there back to the stored id, not to 1.
            switchTo(id == 5 ? PurchaseChecker.getCurrentKeyboardId(this) : 5);
        } else if (primaryCode == KEYCODE_LANGUAGE) {
            // English, shifted or not, goes to phonetic Punjabi 9; every other id, including 10
            // and 5, goes to English 0.
            switchTo(id == 0 || id == 1 ? 9 : 0);
        } else if (primaryCode == KEYCODE_SCRIPT) {
            // Gurmukhi 10 goes back to 9; any other id goes to 10.
            switchTo(id == 10 ? 9 : 10);
        } else if (primaryCode == '\n') {
            onEnter();
        } else if (primaryCode == ' ') {
            onSpace();
            space = true;
        } else if (isLetter(primaryCode)) {
            onLetter(primaryCode, id);
        } else if (primaryCode > 0) {
            // Any other positive code, such as a digit or a mark, is committed after the word;
            // negative codes without a branch here do nothing.
            commitWordAnd(new String(Character.toChars(primaryCode)));
        }
        // This is set after every key, so a space followed by any other key breaks the
        // double-space pair.
        lastKeyWasSpace = space;
        inputLogic.updateShiftState(settings.current);
    }

    /** Latin letters, and every Gurmukhi character (keyboard 10 types letters and vowel signs). */
    private static boolean isLetter(int code) {
        return code >= 'a' && code <= 'z' || code >= 'A' && code <= 'Z' || code >= 0x0A00 && code <= 0x0A7F;
    }

    private void onLetter(int code, int id) {
        boolean shifted = id == 1 || id == 14;
        int letter = shifted ? Character.toUpperCase(code) : code;
        WordComposer composer = WordComposer.getInstance();
        composer.typedWord.appendCodePoint(letter);
        composer.size = Character.codePointCount(composer.typedWord, 0, composer.typedWord.length());
        // Only the first letter sets capitalized, so "Ab" counts as capitalized and "aB" does not.
        if (composer.size == 1) {
            composer.capitalized = Character.isUpperCase(letter);
        }
        inputConnection.setComposingText(composer.typedWord);
        Message request = new Message();
        // Punjabi (typed in Latin letters or in Gurmukhi) or English suggestions
        request.what = id == 9 || id == 14 || id == 10 ? 0 : 1;
        request.obj = composer.typedWord;
        inputLogic.suggestionThread.enqueue(request);
        // a shift by the shift key holds for one letter
        if (shifted && !keyboardSwitcher.shiftState.autoShifted) {
            // While autoShifted is set, the keyboard stays shifted; a manual shift returns 1 to 0,
            // or 14 to 9.
            keyboardSwitcher.switchKeyboard(id == 1 ? 0 : 9);
        }
    }

    private void onSpace() {
        WordComposer composer = WordComposer.getInstance();
        // On a second space in a row with nothing composing, the two chars before the cursor are
        // checked: if they are a word char and a space, as in "hi ", that space is replaced by the
        // sentence separator and its space.
        if (settings.current.doubleSpacePeriod && lastKeyWasSpace && !composer.isComposingWord()) {
            CharSequence before = inputConnection.getTextBeforeCursor(2, 0);
            if (before != null && before.length() == 2 && before.charAt(1) == ' '
                    && SuggestionController.isWordChar(before.charAt(0))) {
                inputConnection.deleteTextBeforeCursor(1);
                inputConnection.commitText(settings.current.params.sentenceSeparatorAndSpace);
                // a delete right after this puts the space back (SuggestionController)
                inputLogic.spaceState = 1;
                showSymbols();
                return;
            }
        }
        commitWordAnd(" ");
    }

    private void onEnter() {
        WordComposer composer = WordComposer.getInstance();
        if (composer.isComposingWord()) {
            // A composing word is committed first, so the editor action or the newline comes after
            // the finished text.
            commitWordAnd("");
        }
        EditorInfo editorInfo = getCurrentInputEditorInfo();
        int action = editorInfo == null ? EditorInfo.IME_ACTION_NONE : editorInfo.imeOptions & EditorInfo.IME_MASK_ACTION;
        // Only actions above IME_ACTION_NONE count, which also rules out IME_ACTION_UNSPECIFIED,
        // and only without IME_FLAG_NO_ENTER_ACTION. A search field then runs its search, while a
        // field with no action gets a newline.
        if (action > EditorInfo.IME_ACTION_NONE && (editorInfo.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) == 0
                && inputConnection.isConnected()) {
            inputConnection.inputConnection.performEditorAction(action);
        } else {
            commitWordAnd("\n");
        }
    }

    /** Commits the word as typed followed by text, and the strip shows the symbols again. */
    private void commitWordAnd(String text) {
        WordComposer composer = WordComposer.getInstance();
        // With no word this commits the text alone; onEnter passes empty text to commit just the
        // word.
        inputConnection.commitText(composer.typedWord + text);
        composer.reset();
        // spaceState 0 cancels the put-back that a delete would do after a double-space period.
        inputLogic.spaceState = 0;
        showSymbols();
    }

    private void switchTo(int id) {
        keyboardSwitcher.switchKeyboard(id);
        showSymbols();
    }

    private void showSymbols() {
        // This runs whenever the word ends or the keyboard changes, so no stale suggestions stay
        // on the strip.
        suggestionStrip.showSuggestions(AdConsentChecker.getSymbolsForKeyboard(), true);
    }

    @Override
    public void onPress(int primaryCode) {
        // A new press restarts the delete count that onKey uses.
        deletesSincePress = 0;
        // A 20 ms buzz, only when the setting is on and the device has a vibrator.
        if (settings.current.vibrate && ServiceHolder.instance.vibrator != null) {
            ServiceHolder.instance.vibrator.vibrate(20);
        }
        if (settings.current.keySound) {
            ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).playSoundEffect(AudioManager.FX_KEYPRESS_STANDARD);
        }
    }

    @Override
    public void onRelease(int primaryCode) {
    }

    @Override
    public void onText(CharSequence text) {
        // A key's text output is committed after the pending word, the same way a punctuation key
        // is.
        commitWordAnd(text.toString());
    }

    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeDown() {
    }

    @Override
    public void swipeUp() {
    }
}
