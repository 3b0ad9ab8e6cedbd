/*
 * Handles backspace, works out the caps mode from the text before the cursor, and puts suggestions
 * on the strip for the input method. Backspace edits the shared WordComposer singleton and the
 * RichInputConnection. When a word is being composed, it then enqueues a Message on the
 * SuggestionThread whose what code picks the request and whose obj is the typed word.
 * SuggestionThread is built with this controller, which also implements Handler.Callback, and
 * handleMessage maps what codes 0 to 3 onto showSuggestions calls. Spell checker callbacks append
 * their words to latinIme.lastSuggestions. Edits refresh the shift state through the keyboard
 * switcher, using getCapsMode and getRecapitalizeMode.
 */
package app.spell.suggest;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Build;
import android.os.Message;
import android.os.SystemClock;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.textservice.SentenceSuggestionsInfo;
import android.view.textservice.SpellCheckerSession;
import android.view.textservice.SuggestionsInfo;
import android.view.textservice.TextServicesManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.ime.locale.KeyEventSender;
import app.ime.locale.RecapitalizeStatus;

import com.android.inputmethod.keyboard.KeyboardSwitcher;
import com.android.inputmethod.latin.InputView;
import com.android.inputmethod.latin.LatinIME;
import com.android.inputmethod.latin.suggestions.SuggestionStripHalperView;
import com.obdarel.eazytype.punjabi.free.R;

import app.extras.AdConsentChecker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.TreeSet;

import compat.ReflectionCache;
import compat.ReflectionUtils;
import compat.AppInfoEntry;

import state.SuggestionStateSink;

import suggestion.SuggestionThread;

import connection.RichInputConnection;

import suggestion.SuggestedWord;

import event.DeleteEvent;

import settings.InputParams;
import settings.InputState;

public final class SuggestionController implements SpellCheckerSession.SpellCheckerSessionListener, Handler.Callback {
    /**
     * Owning service; this class reads its settings and suggestionStrip and writes its
     * lastSuggestions directly.
     */
    public final LatinIME latinIme;
    /**
     * Worker that takes request messages carrying the composer's typed word; it is started only as
     * the constructor's last step.
     */
    public SuggestionThread suggestionThread;
    /**
     * Recapitalize status; getRecapitalizeMode reports its rotation style only while its recorded
     * cursor range equals the current selection.
     */
    public final RecapitalizeStatus wordState;
    public final TreeSet<Long> pendingTimestamps;
    /**
     * Re-read from WordComposer.getInstance() at each backspace, so it always refers to the
     * singleton and not to a separate copy.
     */
    public WordComposer composer;
    /**
     * Values used here: 1 means the text before the cursor may be
     * params.sentenceSeparatorAndSpace, and backspace turns it back into a space. 2 means a char
     * and a space that backspace swaps back. 4 means a pending space, which getCapsMode treats as
     * already typed. Each backspace resets it to 0.
     */
    public int spaceState;
    /**
     * Set on each backspace: true when the last char before the cursor is '.' or no text precedes
     * it, false when the text can't be read.
     */
    public boolean atSentenceEnd;
    /** Keeps a strip pick of "." or "।" from moving before the space; no file sets it. */
    public boolean swapSuppressed;
    /**
     * Highest shift update level requested; after the constructor it changes only through
     * requireShiftUpdate, which never lowers it.
     */
    public int requiredShiftUpdate;
    /**
     * Settings snapshot; null after construction, filled lazily in handleBackspace and replaced in
     * resetState.
     */
    public InputState currentInput;
    public final RichInputConnection richConnection;
    /**
     * Static count of popup picks, raised by popupPickListener and read by isCorrectionAllowed;
     * nothing in this class resets it.
     */
    public static int pickCount = 0;

    public SuggestionController(LatinIME latinIME) {
        super();
        // Built before the other fields but started only at the end, so the thread begins with
        // every field of this controller assigned.
        this.suggestionThread = new SuggestionThread(this);
        this.wordState = new RecapitalizeStatus();
        this.pendingTimestamps = new TreeSet<Long>();
        this.spaceState = 0;
        this.requiredShiftUpdate = 0;
        this.currentInput = null;
        this.latinIme = latinIME;
        this.composer = WordComposer.getInstance();
        this.richConnection = new RichInputConnection(latinIME);
        ((TextServicesManager) LatinIME.instance.getSystemService(Context.TEXT_SERVICES_MANAGER_SERVICE)).newSpellCheckerSession(null, Locale.ENGLISH, this, false);
        this.suggestionThread.start();
    }

    // Letters, digits, part of the Gurmukhi block, quotes, closing brackets and a few symbols
    public static boolean isWordChar(final int codePoint) {
        // A comma or a plain space returns false, because neither is a letter, a digit, a listed
        // code or an OTHER_SYMBOL.
        return Character.isLetterOrDigit(codePoint) || (codePoint >= 2560 && codePoint <= 2687 && codePoint != 2660 && codePoint != 2661) || codePoint == 39 || codePoint == 34 || codePoint == 41 || codePoint == 93 || codePoint == 125 || codePoint == 62 || codePoint == 43 || codePoint == 37 || Character.getType(codePoint) == Character.OTHER_SYMBOL;
    }

    /**
     * Handles one backspace in one of three ways: a selection in the editor, a word being
     * composed, or already committed text. Committed text may first undo a pending double space or
     * swap. The shift update level is always raised before any deletion. Most paths end by showing
     * or hiding the sticker button.
     */
    public final void handleBackspace(final DeleteEvent selectionEvent) {
        if (this.richConnection == null) {
            return;
        }
        if (this.currentInput == null && this.latinIme.settings != null) {
            this.currentInput = this.latinIme.settings.current;
        }
        final CharSequence selectedText = this.richConnection.inputConnection.getSelectedText(0);
        // While text is selected, a delete key event removes it. Only the shift state and the
        // control's 0 or 8 argument are refreshed besides.
        if (selectedText != null && selectedText.length() > 0) {
            KeyEventSender.sendBackspaceTimed();
            this.updateShiftState(this.currentInput);
            // The sticker button shows when any text lies within ten chars before the cursor and
            // hides when none does; most paths of this method end with this same check.
            final CharSequence recentText = LatinIME.inputConnection.getTextBeforeCursor(10, InputConnection.GET_TEXT_WITH_STYLES);
            if (recentText != null && recentText.length() > 0) {
                if (this.latinIme != null && this.latinIme.suggestionStrip != null) {
                    this.latinIme.suggestionStrip.setStickerButtonVisibility(View.VISIBLE);
                }
            } else if (this.latinIme != null && this.latinIme.suggestionStrip != null) {
                this.latinIme.suggestionStrip.setStickerButtonVisibility(View.GONE);
            }
            return;
        }
        // Re-fetched on each key so the composing branch works on the singleton's current buffer.
        this.composer = WordComposer.getInstance();
        // The state of the last space or swap is read below, after it is reset for the next key
        final int revertState = this.spaceState;
        this.spaceState = 0;
        // Only the last of up to three chars before the cursor is inspected.
        final CharSequence lastText = this.richConnection.getTextBeforeCursor(3, 0);
        if (lastText == null) {
            this.atSentenceEnd = false;
        }
        if (lastText != null) {
            final int length = lastText.length();
            this.atSentenceEnd = (length <= 0 || lastText.charAt(length - 1) == '.');
        }
        // The level is 2 only when flag bit 0x2 is set and the cursor is past position 0.
        // requireShiftUpdate keeps the maximum, so a later 1 never lowers an earlier 2.
        final int shiftUpdate = ((selectionEvent.flags & 0x2) != 0x0 && this.richConnection.expectedSelectionStart > 0) ? 2 : 1;
        this.requireShiftUpdate(shiftUpdate);
        if (this.composer.isComposingWord()) {
            // The event goes to the composer first; the code below then trims typedWord itself and
            // recounts size in code points.
            this.composer.applyEvent(selectionEvent.event);
            final WordComposer composer = this.composer;
            // Size is read after applyEvent; a size of 0 takes the else branch, which clears the
            // buffer and deletes one char straight from the editor.
            final int size = composer.size;
            if (size > 0) {
                // Trimming happens only while the buffer still holds chars, so charAt on the last
                // index below is in range.
                if (composer.typedWord.length() != 0) {
                    final int sizeBefore = composer.size;
                    if (sizeBefore == 0) {
                        composer.capitalized = false;
                    }
                    final StringBuilder typedWord = composer.typedWord;
                    final char lastChar = typedWord.charAt(typedWord.length() - 1);
                    if (-5 != lastChar) {
                        if (sizeBefore == 0) {
                            composer.capitalized = Character.isUpperCase((int) lastChar);
                        } else {
                            // Deleting an uppercase char clears capitalized; deleting any other
                            // char keeps its current value.
                            composer.capitalized = composer.capitalized && !Character.isUpperCase((int) lastChar);
                        }
                        Character.isUpperCase((int) lastChar);
                        Character.isDigit((int) lastChar);
                        // Removes one UTF-16 char; size is then recounted in code points, e.g.
                        // "abc" becomes "ab" with size 2.
                        typedWord.deleteCharAt(typedWord.length() - 1);
                    }
                    composer.size = Character.codePointCount(composer.typedWord, 0, composer.typedWord.length());
                }
                // Sends the trimmed word to the editor as the new composing text, replacing what
                // was shown.
                this.richConnection.updateComposingText(this.composer.typedWord);
                if (this.composer.size > 0) {
                    // Modes 9, 14 and 10 enqueue request 0 and modes 0 to 4 enqueue request 1. Any
                    // other mode enqueues nothing for a non-empty word.
                    if (LatinIME.keyboardSwitcher.getKeyboard().id.elementId != 9 && LatinIME.keyboardSwitcher.getKeyboard().id.elementId != 14 && LatinIME.keyboardSwitcher.getKeyboard().id.elementId != 10) {
                        if (LatinIME.keyboardSwitcher.getKeyboard().id.elementId == 0 || LatinIME.keyboardSwitcher.getKeyboard().id.elementId == 2 || LatinIME.keyboardSwitcher.getKeyboard().id.elementId == 3 || LatinIME.keyboardSwitcher.getKeyboard().id.elementId == 4 || LatinIME.keyboardSwitcher.getKeyboard().id.elementId == 1) {
                            final Message message = new Message();
                            message.what = 1;
                            message.obj = WordComposer.getInstance().typedWord;
                            this.suggestionThread.enqueue(message);
                        }
                    } else {
                        final Message message = new Message();
                        message.what = 0;
                        message.obj = WordComposer.getInstance().typedWord;
                        this.suggestionThread.enqueue(message);
                    }
                } else {
                    // An emptied word sends request 2; in handleMessage, what 2 shows its list
                    // with the second argument true and falls back to
                    // AdConsentChecker.getSymbolsForKeyboard() when the list is empty.
                    final Message message = new Message();
                    message.what = 2;
                    message.obj = WordComposer.getInstance().typedWord;
                    this.suggestionThread.enqueue(message);
                }
            } else {
                if (size == 0) {
                    // The buffer and the capital flag are cleared, and one char before the cursor
                    // is then deleted directly, since nothing is left to update as composing text.
                    composer.typedWord.setLength(0);
                    composer.capitalized = false;
                }
                this.richConnection.deleteTextBeforeCursor(1);
                final Message message = new Message();
                message.what = 2;
                message.obj = WordComposer.getInstance().typedWord;
                this.suggestionThread.enqueue(message);
            }
            // Shift state is refreshed after the composer change so the keyboard reflects the
            // shortened word.
            this.updateShiftState(this.currentInput);
        } else {
            // Only when the two chars before the cursor equal sentenceSeparatorAndSpace are they
            // replaced by one space; any mismatch is logged and plain deletion follows.
            if (1 == revertState) {
                final RichInputConnection connection = this.richConnection;
                final InputParams params = this.currentInput.params;
                final CharSequence textBeforeCursor = connection.getTextBeforeCursor(2, 0);
                final boolean reverted;
                if (!TextUtils.equals(params.sentenceSeparatorAndSpace, textBeforeCursor)) {
                    Log.d("RichInputConnection", "Tried to revert double-space combo but we didn't find \"" + params.sentenceSeparatorAndSpace + "\" just before the cursor.");
                    reverted = false;
                } else {
                    connection.deleteTextBeforeCursor(2);
                    connection.commitText(" ");
                    reverted = true;
                }
                // A successful revert is the whole effect of this backspace: the method returns
                // without deleting anything more.
                if (reverted) {
                    this.requireShiftUpdate(shiftUpdate);
                    final CharSequence recentText = LatinIME.inputConnection.getTextBeforeCursor(10, InputConnection.GET_TEXT_WITH_STYLES);
                    if (recentText != null && recentText.length() > 0) {
                        if (this.latinIme != null && this.latinIme.suggestionStrip != null) {
                            this.latinIme.suggestionStrip.setStickerButtonVisibility(View.VISIBLE);
                        }
                    } else if (this.latinIme != null && this.latinIme.suggestionStrip != null) {
                        this.latinIme.suggestionStrip.setStickerButtonVisibility(View.GONE);
                    }
                    return;
                }
            } else if (2 == revertState) {
                final RichInputConnection connection = this.richConnection;
                final CharSequence textBeforeCursor = connection.getTextBeforeCursor(2, 0);
                final boolean reverted;
                if (!TextUtils.isEmpty(textBeforeCursor) && ' ' == textBeforeCursor.charAt(1)) {
                    connection.deleteTextBeforeCursor(2);
                    connection.commitText(" " + textBeforeCursor.subSequence(0, 1));
                    reverted = true;
                } else {
                    Log.d("RichInputConnection", "Tried to revert a swap of punctuation but we didn't find a space just before the cursor.");
                    reverted = false;
                }
                if (reverted) {
                    this.requireShiftUpdate(shiftUpdate);
                    final CharSequence recentText = LatinIME.inputConnection.getTextBeforeCursor(10, InputConnection.GET_TEXT_WITH_STYLES);
                    if (recentText != null && recentText.length() > 0) {
                        if (this.latinIme != null && this.latinIme.suggestionStrip != null) {
                            this.latinIme.suggestionStrip.setStickerButtonVisibility(View.VISIBLE);
                        }
                    } else if (this.latinIme != null && this.latinIme.suggestionStrip != null) {
                        this.latinIme.suggestionStrip.setStickerButtonVisibility(View.GONE);
                    }
                    return;
                }
            }
            // Reached when no revert was pending or the expected text wasn't found, so ordinary
            // deletion follows.
            final RichInputConnection connection = this.richConnection;
            // A selection in the connection's expected range is deleted by moving the cursor to
            // its end and then deleting its length before it, e.g. 4..9 puts the cursor at 9 and
            // deletes 5 chars.
            if (connection.expectedSelectionEnd != connection.expectedSelectionStart) {
                TextUtils.isEmpty(connection.isConnected() ? connection.inputConnection.getSelectedText(0) : null);
                final int selectionEnd = connection.expectedSelectionEnd;
                final int selectionLength = selectionEnd - connection.expectedSelectionStart;
                // Collapse the selection to its end, then delete the selected text
                if (selectionEnd >= 0 && selectionEnd >= 0) {
                    connection.expectedSelectionStart = selectionEnd;
                    connection.expectedSelectionEnd = selectionEnd;
                    // The text cache is reloaded when there is no connection or when the editor
                    // accepts the new cursor position.
                    if (!connection.isConnected() || connection.inputConnection.setSelection(selectionEnd, selectionEnd)) {
                        connection.reloadTextCache();
                    }
                }
                this.richConnection.deleteTextBeforeCursor(selectionLength);
            } else {
                // Apps whose entry targets an SDK below Jelly Bean, and fields with input type
                // TYPE_NULL, get a real DEL key press instead of a text deletion.
                final AppInfoEntry appInfoEntry = (AppInfoEntry) this.currentInput.appInfo.get(5L);
                boolean beforeJellyBean = false;
                if (appInfoEntry != null && appInfoEntry.packageInfo != null && appInfoEntry.packageInfo.applicationInfo != null && appInfoEntry.packageInfo.applicationInfo.targetSdkVersion < Build.VERSION_CODES.JELLY_BEAN) {
                    beforeJellyBean = true;
                }
                if (beforeJellyBean || this.currentInput.attributes.inputType == InputType.TYPE_NULL) {
                    this.sendKeyPress(KeyEvent.KEYCODE_DEL);
                } else if (-1 != this.richConnection.expectedSelectionEnd) {
                    // Deletes one whole code point: two chars for a supplementary one such as many
                    // emoji, else one. With no readable code point, one char is deleted and the
                    // method returns before the sticker button check.
                    final int codePoint = this.richConnection.getCodePointBeforeCursor();
                    if (codePoint == -1) {
                        this.richConnection.deleteTextBeforeCursor(1);
                        this.updateShiftState(this.currentInput);
                        return;
                    }
                    this.richConnection.deleteTextBeforeCursor(Character.isSupplementaryCodePoint(codePoint) ? 2 : 1);
                    this.updateShiftState(this.currentInput);
                } else {
                    this.sendKeyPress(KeyEvent.KEYCODE_DEL);
                }
            }
        }
        final CharSequence recentText = LatinIME.inputConnection.getTextBeforeCursor(10, InputConnection.GET_TEXT_WITH_STYLES);
        if (recentText != null && recentText.length() > 0) {
            if (this.latinIme != null && this.latinIme.suggestionStrip != null) {
                this.latinIme.suggestionStrip.setStickerButtonVisibility(View.VISIBLE);
            }
        } else if (this.latinIme != null && this.latinIme.suggestionStrip != null) {
            this.latinIme.suggestionStrip.setStickerButtonVisibility(View.GONE);
        }
    }

    /**
     * Keyboard ids 0 to 4 go to the sink's updateShiftState, and ids 9, 13, 14, 15 and 16 go to
     * updateAltShiftState. Any other id, or a missing switcher or keyboard, leaves the shift state
     * unchanged. Both routes store recapitalizeMode on the sink first.
     */
    public final void updateShiftState(final InputState inputState) {
        if (LatinIME.keyboardSwitcher != null && LatinIME.keyboardSwitcher.getKeyboard() != null && (LatinIME.keyboardSwitcher.getKeyboard().id.elementId == 0 || LatinIME.keyboardSwitcher.getKeyboard().id.elementId == 2 || LatinIME.keyboardSwitcher.getKeyboard().id.elementId == 1 || LatinIME.keyboardSwitcher.getKeyboard().id.elementId == 3 || LatinIME.keyboardSwitcher.getKeyboard().id.elementId == 4)) {
            final KeyboardSwitcher switcher = LatinIME.keyboardSwitcher;
            final int capsMode = this.getCapsMode(inputState);
            final int recapitalizeMode = this.getRecapitalizeMode();
            final SuggestionStateSink stateSink = switcher.shiftState;
            stateSink.recapitalizeMode = recapitalizeMode;
            stateSink.updateShiftState(capsMode, recapitalizeMode);
        } else if (LatinIME.keyboardSwitcher != null && LatinIME.keyboardSwitcher.getKeyboard() != null && (LatinIME.keyboardSwitcher.getKeyboard().id.elementId == 9 || LatinIME.keyboardSwitcher.getKeyboard().id.elementId == 14 || LatinIME.keyboardSwitcher.getKeyboard().id.elementId == 13 || LatinIME.keyboardSwitcher.getKeyboard().id.elementId == 16 || LatinIME.keyboardSwitcher.getKeyboard().id.elementId == 15)) {
            final KeyboardSwitcher switcher = LatinIME.keyboardSwitcher;
            final int capsMode = this.getCapsMode(inputState);
            final int recapitalizeMode = this.getRecapitalizeMode();
            final SuggestionStateSink stateSink = switcher.shiftState;
            stateSink.recapitalizeMode = recapitalizeMode;
            stateSink.updateAltShiftState(capsMode, recapitalizeMode);
        }
    }

    /**
     * Returns the active rotation style only while recapitalizing has started and the selection
     * still matches the range it recorded; otherwise -1. For example, a start on 3..8 with the
     * selection now at 3..9 gives -1.
     */
    public final int getRecapitalizeMode() {
        final RecapitalizeStatus wordState = this.wordState;
        if (wordState.isStarted) {
            final RichInputConnection richConnection = this.richConnection;
            final int selectionStart = richConnection.expectedSelectionStart;
            final int selectionEnd = richConnection.expectedSelectionEnd;
            if (selectionStart == wordState.cursorStartIndex && selectionEnd == wordState.cursorEndIndex) {
                return RecapitalizeStatus.ROTATION_STYLE[wordState.rotationStyleIndex];
            }
        }
        return -1;
    }

    // Caps mode flags of the editor for the text before the cursor
    public final int getCapsMode(final InputState inputState) {
        // The masks are the editor's cap flags: 0x1000 for characters, 0x2000 for words and 0x4000
        // for sentences. A result keeps only the flags the editor asked for, e.g. an inputType
        // with words only masked by 0x7000 gives 0x2000.
        if (!inputState.autoCap) {
            return 0;
        }
        final EditorInfo currentInputEditorInfo = this.latinIme.getCurrentInputEditorInfo();
        if (currentInputEditorInfo == null) {
            return 0;
        }
        final int inputType = currentInputEditorInfo.inputType;
        final RichInputConnection richConnection = this.richConnection;
        final InputParams params = inputState.params;
        final boolean hasSpaceBefore = 4 == this.spaceState;
        // Takes the service's current input connection before any read, and returns 0 if there is
        // none.
        richConnection.inputConnection = richConnection.parent.getCurrentInputConnection();
        if (!richConnection.isConnected()) {
            return 0;
        }
        // While a word is being composed the cursor is inside it. Word caps are added only when a
        // space is pending (spaceState 4).
        if (!TextUtils.isEmpty(richConnection.composingText)) {
            if (hasSpaceBefore) {
                return inputType & 0x3000;
            }
            return inputType & 0x1000;
        }
        // With no cached text but a cursor past position 0, the cache is reloaded before scanning.
        if (TextUtils.isEmpty(richConnection.committedTextBeforeComposingText) && richConnection.expectedSelectionStart != 0) {
            if (!richConnection.reloadTextCache()) {
                Log.w("RichInputConnection", "Unable to connect to the editor. Setting caps mode without knowing text.");
                return inputType & 0x1000;
            }
        }
        final String text = richConnection.committedTextBeforeComposingText.toString();
        // Neither word nor sentence caps were requested, so only the character flag can apply and
        // no scan is needed.
        if ((inputType & 0x6000) == 0x0) {
            return inputType & 0x1000;
        }
        // Skip opening quotes and punctuation before the cursor
        int start;
        if (!hasSpaceBefore) {
            for (start = text.length(); start > 0; start--) {
                final char c = text.charAt(start - 1);
                if (c != '\"' && c != '\'' && c != '\u00bf' && c != '\u00a1' && Character.getType(c) != Character.START_PUNCTUATION) {
                    break;
                }
            }
        } else {
            // With a pending space the scan acts as if a space were appended: start is one past
            // the text, and end starts at the text's last index.
            start = text.length() + 1;
        }
        // Skip spaces and tabs
        int end = hasSpaceBefore ? start - 1 : start;
        char prevChar = ' ';
        for (; end > 0; end--) {
            prevChar = text.charAt(end - 1);
            if (!Character.isSpaceChar(prevChar) && prevChar != '\t') {
                break;
            }
        }
        // Reaching the start of the text, or stopping at a whitespace char that is not a space or
        // tab, counts as a line start and gives all requested flags. For example, "Hi\n" stops at
        // the newline.
        if (end <= 0 || Character.isWhitespace(prevChar)) {
            // Under strict rules, a comma followed by whitespace that contains a newline gives
            // word and character caps only, e.g. "Dear Sam,\n".
            if (params.strictCapsRules) {
                boolean hasNewLine = false;
                for (; --end >= 0 && Character.isWhitespace(prevChar); prevChar = text.charAt(end)) {
                    if ('\n' == prevChar) {
                        hasNewLine = true;
                    }
                }
                if (',' == prevChar && hasNewLine) {
                    return inputType & 0x3000;
                }
            }
            return inputType & 0x7000;
        }
        // No whitespace between the cursor and the char before it means the cursor touches a word,
        // e.g. "Hello" gives character caps only.
        if (start == end) {
            return inputType & 0x1000;
        }
        // Past this point a space precedes the cursor; without the sentence flag, word caps are
        // the most that can apply.
        if ((inputType & 0x4000) == 0x0) {
            return inputType & 0x3000;
        }
        if (params.skipClosingQuotes) {
            for (; end > 0; end--) {
                final char c = text.charAt(end - 1);
                if (c != '\"' && c != '\'' && Character.getType(c) != Character.END_PUNCTUATION) {
                    break;
                }
            }
        }
        if (end <= 0) {
            return inputType & 0x1000;
        }
        end--;
        final char lastChar = text.charAt(end);
        // binarySearch requires params.sentenceTerminators to be sorted; a terminator other than
        // the abbreviation marker starts a sentence at once.
        if (Arrays.binarySearch(params.sentenceTerminators, lastChar) >= 0 && lastChar != params.abbreviationMarker) {
            return inputType & 0x7000;
        }
        // Any char other than the separator, or a separator at index 0, gives word caps without
        // the abbreviation walk.
        if (lastChar != params.sentenceSeparator || end <= 0) {
            return inputType & 0x3000;
        }
        // Walk back over the word before the separator to tell an abbreviation from a sentence end
        final int sentenceCaps = inputType & 0x7000;
        final int wordCaps = inputType & 0x3000;
        // States: 0 nothing read, 1 in letters, 2 just past a separator, 3 letters before that
        // separator, 4 after a digit. If '.' is the separator and the walk is reached, "the e.g. "
        // moves through 1, 2 and 3, then meets a space and gives word caps. "the end. " meets a
        // space in state 1 and gives sentence caps.
        int state = 0;
        while (end > 0) {
            end--;
            final char c = text.charAt(end);
            if (state != 0) {
                if (state == 1) {
                    if (!Character.isLetter(c)) {
                        if (c != params.sentenceSeparator) {
                            return sentenceCaps;
                        }
                        state = 2;
                        continue;
                    }
                    state = 1;
                    continue;
                }
                if (state == 2) {
                    if (!Character.isLetter(c)) {
                        return sentenceCaps;
                    }
                    state = 3;
                    continue;
                }
                if (state == 3) {
                    if (Character.isLetter(c)) {
                        state = 3;
                        continue;
                    }
                    if (c != params.sentenceSeparator) {
                        return wordCaps;
                    }
                    state = 2;
                    continue;
                }
                if (state != 4) {
                    continue;
                }
                if (Character.isLetter(c)) {
                    state = 1;
                    continue;
                }
                if (!Character.isDigit(c)) {
                    return wordCaps;
                }
            } else {
                if (Character.isLetter(c)) {
                    state = 1;
                    continue;
                }
                if (Character.isWhitespace(c)) {
                    return wordCaps;
                }
                if (!Character.isDigit(c) || !params.strictCapsRules) {
                    return sentenceCaps;
                }
            }
            state = 4;
        }
        // Running out of text in state 0 or 3 gives word caps; in states 1, 2 or 4 it gives
        // sentence caps, e.g. a field holding only "end." ends in state 1.
        if (state == 0 || 3 == state) {
            return wordCaps;
        }
        return sentenceCaps;
    }

    /**
     * What 0 always stores and shows its list, even when it is null or empty. What 1 and what 3
     * only act on a non-empty list. What 2 always stores the list and shows either it or the
     * keyboard's symbols. Any other code changes nothing, and every message is reported handled.
     */
    @Override
    public final boolean handleMessage(final Message message) {
        final int what = message.what;
        final ArrayList list = (ArrayList) message.obj;
        if (what == 0) {
            if (list != null) {
                list.size();
            }
            this.latinIme.lastSuggestions = list;
            this.latinIme.suggestionStrip.showSuggestions(list, false);
        } else if (what == 1) {
            if (list != null && list.size() != 0) {
                this.latinIme.lastSuggestions = list;
                this.latinIme.suggestionStrip.showSuggestions(list, false);
            }
        } else if (what == 2) {
            if (list != null && list.size() != 0) {
                this.latinIme.lastSuggestions = list;
                this.latinIme.suggestionStrip.showSuggestions(list, true);
            } else {
                this.latinIme.lastSuggestions = list;
                this.latinIme.suggestionStrip.showSuggestions(AdConsentChecker.getSymbolsForKeyboard(), true);
            }
        } else if (what == 3 && list != null && list.size() != 0) {
            this.latinIme.lastSuggestions = list;
            this.latinIme.suggestionStrip.showSuggestions(list, false);
        }
        return true;
    }

    public final void handleKeyCode(final InputState inputState, final int code) {
        // Any code other than 5 returns at once.
        if (code != 5) {
            return;
        }
        this.getCapsMode(inputState);
    }

    /**
     * Appends each suggestion string from every sentence's SuggestionsInfo entries to
     * latinIme.lastSuggestions, creating the list when it is null. The first entry with no
     * suggestions stops the scan and enqueues request 1 with the current typed word. Whatever has
     * gathered in the list is still shown.
     */
    @Override
    public final void onGetSentenceSuggestions(final SentenceSuggestionsInfo[] results) {
        final SuggestionStripHalperView stripView = this.latinIme.suggestionStrip;
        if (this.latinIme.lastSuggestions == null) {
            this.latinIme.lastSuggestions = new ArrayList<SuggestedWord>();
        }
        final int length = results.length;
        ArrayList<SuggestedWord> suggestions;
        collect:
        {
            for (int resultIndex = 0; resultIndex < length; resultIndex++) {
                final SentenceSuggestionsInfo sentenceSuggestionsInfo = results[resultIndex];
                final int suggestionsCount = sentenceSuggestionsInfo.getSuggestionsCount();
                for (int infoIndex = 0; infoIndex < suggestionsCount; infoIndex++) {
                    final int infoSuggestionsCount = sentenceSuggestionsInfo.getSuggestionsInfoAt(infoIndex).getSuggestionsCount();
                    if (infoSuggestionsCount == 0) {
                        final Message message = new Message();
                        message.what = 1;
                        message.obj = WordComposer.getInstance().typedWord;
                        this.suggestionThread.enqueue(message);
                        suggestions = this.latinIme.lastSuggestions;
                        break collect;
                    }
                    for (int i = 0; i < infoSuggestionsCount; ++i) {
                        final String suggestionAt = sentenceSuggestionsInfo.getSuggestionsInfoAt(infoIndex).getSuggestionAt(i);
                        final SuggestedWord suggestedWord = new SuggestedWord();
                        suggestedWord.word = suggestionAt;
                        this.latinIme.lastSuggestions.add(suggestedWord);
                    }
                }
            }
            System.out.println("conveertSuggetionToList ===========  " + this.latinIme.lastSuggestions);
            suggestions = this.latinIme.lastSuggestions;
        }
        stripView.showSuggestions(suggestions, false);
    }

    /**
     * Follows the same rules as onGetSentenceSuggestions over a flat array: it appends in order,
     * an empty entry stops the scan and enqueues request 1, and the accumulated list is shown.
     */
    @Override
    public final void onGetSuggestions(final SuggestionsInfo[] results) {
        final SuggestionStripHalperView stripView = this.latinIme.suggestionStrip;
        if (this.latinIme.lastSuggestions == null) {
            this.latinIme.lastSuggestions = new ArrayList<SuggestedWord>();
        }
        int index = 0;
        final ArrayList<SuggestedWord> suggestions;
        while (true) {
            if (index >= results.length) {
                System.out.println("conveertSuggetionToList ===========  " + this.latinIme.lastSuggestions);
                suggestions = this.latinIme.lastSuggestions;
                break;
            }
            final int suggestionsCount = results[index].getSuggestionsCount();
            if (suggestionsCount != 0) {
                for (int i = 0; i < suggestionsCount; ++i) {
                    final String suggestionAt = results[index].getSuggestionAt(i);
                    final SuggestedWord suggestedWord = new SuggestedWord();
                    suggestedWord.word = suggestionAt;
                    this.latinIme.lastSuggestions.add(suggestedWord);
                }
                ++index;
                continue;
            }
            final Message message = new Message();
            message.what = 1;
            message.obj = WordComposer.getInstance().typedWord;
            this.suggestionThread.enqueue(message);
            suggestions = this.latinIme.lastSuggestions;
            break;
        }
        stripView.showSuggestions(suggestions, false);
    }

    /**
     * Picks are limited by tier, for example LatinIME.nativeWordCount of 50 with two picks passes the second
     * rule. Past every tier, correction is allowed only while no word is being composed.
     */
    public static boolean isCorrectionAllowed() {
        if (LatinIME.nativeWordCount <= 20 && SuggestionController.pickCount < 4) {
            return true;
        }
        if (LatinIME.nativeWordCount <= 100 && SuggestionController.pickCount < 3) {
            return true;
        }
        if (LatinIME.nativeWordCount <= 125 && SuggestionController.pickCount < 2) {
            return true;
        }
        // For example, a count of 10 with five picks fails all three tiers, so the result depends
        // only on whether the composer is empty.
        if (WordComposer.getInstance().size != 0) {
            return false;
        }
        return true;
    }

    /**
     * Sends a down then an up event for the key, marked as coming from the virtual soft keyboard.
     * Both share one down time, and the up event gets a fresh event time.
     */
    public final void sendKeyPress(final int keyCode) {
        final long uptimeMillis = SystemClock.uptimeMillis();
        this.richConnection.sendKeyEvent(new KeyEvent(uptimeMillis, uptimeMillis, KeyEvent.ACTION_DOWN, keyCode, 0, 0, KeyCharacterMap.VIRTUAL_KEYBOARD, 0, KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE));
        this.richConnection.sendKeyEvent(new KeyEvent(SystemClock.uptimeMillis(), uptimeMillis, KeyEvent.ACTION_UP, keyCode, 0, 0, KeyCharacterMap.VIRTUAL_KEYBOARD, 0, KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE));
    }

    /**
     * Replaces the composing word with the tapped label and counts the pick toward
     * isCorrectionAllowed's limits. It then asks the worker for request 3 suggestions on the new
     * word.
     */
    public View.OnClickListener popupPickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Relies on every popup child being an AppCompatTextView, as showKeyPopup inflates
            // them; only the shown text is read, not the tag.
            AppCompatTextView textView = (AppCompatTextView) (v);
            WordComposer.getInstance().replaceWord(textView.getText().toString());
            richConnection.updateComposingText(WordComposer.getInstance().typedWord);

            pickCount++;

            Message request = new Message();
            request.what = 3;
            request.obj = WordComposer.getInstance().typedWord;
            suggestionThread.enqueue(request);
            // The window filled by showKeyPopup is closed after a pick, since each pick
            // ends the choice.
            if (KeyboardSwitcher.moreKeysPopup != null && KeyboardSwitcher.moreKeysPopup.isShowing()) {
                KeyboardSwitcher.moreKeysPopup.dismiss();
            }
        }
    };

    /**
     * Builds one horizontal row with a button per popup entry, followed by a final button for the
     * key's own label. Each button is sized as the key plus its gaps and uses popupPickListener.
     * The row is shown in KeyboardSwitcher.moreKeysPopup over the keyboard view at the last touch
     * location.
     */
    public final void showKeyPopup(com.android.inputmethod.keyboard.Key key, com.android.inputmethod.keyboard.internal.MoreKeySpec[] popupEntries) {
        LinearLayout row = new LinearLayout(latinIme);
        LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setLayoutParams(rowParams);
        Drawable background = null;
        latinIme.getResources().getColor(SuggestionStripHalperView.stripAttributes.getResourceId(3, 0));
        int rowWidth = 0;
        for (int i = 0; i < popupEntries.length; i++) {
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            AppCompatTextView child = (AppCompatTextView) SuggestionStripHalperView.layoutInflater.inflate(R.layout.popup_key_button, null);
            child.setBackground(latinIme.getResources().getDrawable(SuggestionStripHalperView.stripAttributes.getResourceId(1, 0)));
            // Entry buttons carry their MoreKeySpec as tag, while the final button carries the
            // plain key label.
            child.setTag(popupEntries[i]);
            child.setText(popupEntries[i].label);
            child.setTextColor(Color.WHITE);
            rowWidth = rowWidth + key.width;
            param.width = key.width + key.horizontalGap;
            param.height = key.height + key.verticalGap;
            child.setPadding(5, 5, 5, 5);
            child.setOnClickListener(popupPickListener);
            row.addView(child, param);
        }

        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        param.width = key.width + key.horizontalGap;
        param.height = key.height + key.verticalGap;
        AppCompatTextView child = (AppCompatTextView) SuggestionStripHalperView.layoutInflater.inflate(R.layout.popup_key_button, null);
        child.setBackground(latinIme.getResources().getDrawable(SuggestionStripHalperView.stripAttributes.getResourceId(1, 0)));

        child.setTag(key.label);
        child.setText(key.label);
        child.setTextColor(Color.WHITE);

        rowWidth = rowWidth + key.width;
        child.setOnClickListener(popupPickListener);
        row.addView(child, param);

        try {
            background = latinIme.getResources().getDrawable(SuggestionStripHalperView.stripAttributes.getResourceId(0, 0));
        } catch (Exception e) {
            e.printStackTrace();
            new ColorDrawable();
        }

        if (background != null) {
            background.setBounds(0, 0, rowWidth, key.height);
        }

        row.setBackgroundColor(Color.BLACK);
        KeyboardSwitcher.moreKeysPopup.setContentView(row);
        int windowLocation[] = InputView.getTouchLocation();
        KeyboardSwitcher.moreKeysPopup.getHeight();
        // Y is moved up by twice the key height so the row sits above the touch point, e.g. a
        // touch at y 900 with key height 60 places it at y 780.
        KeyboardSwitcher.moreKeysPopup.showAtLocation(LatinIME.keyboardSwitcher.keyboardView, Gravity.NO_GRAVITY, windowLocation[0], windowLocation[1] - (key.height * 2));

    }

    /**
     * Clears the per-field state: the composer, space state, recapitalize status, pending
     * timestamps and connection caches. It then re-reads currentInput from settings. When cursor
     * updates are requested and the reflected method is cached, requestCursorUpdates is called
     * with the immediate and monitor flags.
     */
    public final void resetState(final InputState inputState) {
        WordComposer.getInstance().reset();
        WordComposer.getInstance().reset();
        this.spaceState = 0;
        this.wordState.isEnabled = false;
        this.pendingTimestamps.clear();
        this.richConnection.clearCaches();
        if (inputState.requestCursorUpdates) {
            final RichInputConnection richConnection = this.richConnection;
            richConnection.inputConnection = richConnection.parent.getCurrentInputConnection();
            if (richConnection.isConnected()) {
                final InputConnection inputConnection = richConnection.inputConnection;
                final ReflectionUtils.ReflectedMethod method = ReflectionCache.requestCursorUpdatesMethod;
                if (method != null) {
                    final Object[] array = {InputConnection.CURSOR_UPDATE_IMMEDIATE | InputConnection.CURSOR_UPDATE_MONITOR};
                    ((Boolean) ReflectionUtils.invoke(inputConnection, method.defaultValue, method.method, array)).booleanValue();
                }
            }
        }
        this.currentInput = this.latinIme.settings.current;
    }

    /**
     * handleBackspace passes 1 or 2, and may call this twice in one key when a revert succeeds;
     * the stored value stays the largest seen.
     */
    public final void requireShiftUpdate(final int level) {
        this.requiredShiftUpdate = Math.max(this.requiredShiftUpdate, level);
    }
}
