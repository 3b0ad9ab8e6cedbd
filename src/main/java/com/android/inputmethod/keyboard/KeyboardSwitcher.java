/*
 * Builds each platform keyboard lazily from its id, caches it, shows it in the key view and hides
 * the other panels that share the key area. LatinIME makes one switcher in onCreate, hands it each
 * freshly inflated input view through setViews, and calls switchKeyboard for every keyboard
 * change. The last text keyboard chosen is stored through PurchaseChecker, so the GIF panel's back
 * button and later inputs return to it.
 */
package com.android.inputmethod.keyboard;

import android.inputmethodservice.KeyboardView;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.android.inputmethod.latin.LatinIME;
import com.obdarel.eazytype.punjabi.free.R;

import app.extras.PurchaseChecker;
import pager.PagerView;
import state.SuggestionStateSink;

/**
 * The keyboard switcher: which keyboard the key view shows (by keyboard id), and which of the
 * panels in place of the keys is visible: the key view, the GIF panel, the extra panel and the
 * voice panel.
 */
public final class KeyboardSwitcher {
    /** The long-press popup of a key. */
    public static PopupWindow moreKeysPopup;
    /** The GIF panel's pager. */
    public static PagerView gifPager;

    public final LatinIME ime;
    /**
     * Gets this switcher; LatinIME clears its autoShifted flag on the shift key and reads it after
     * a letter, to tell a manual shift from an automatic one.
     */
    public final SuggestionStateSink shiftState = new SuggestionStateSink(this);
    public KeyboardView keyboardView;
    public View gifPanel;
    public View extraPanel;
    public View voicePanel;
    public View mainKeyboardFrame;
    /** Height of the key view when the voice panel opened, and the strip height added to it. */
    public int keyboardViewHeight;
    public int stripHeight;

    /**
     * Holds one Keyboard per id, built on first use and reused afterwards, so 0 and 1 are two
     * objects loaded from the same layout.
     */
    private final SparseArray<Keyboard> keyboards = new SparseArray<>();
    private Keyboard current;

    public KeyboardSwitcher(LatinIME ime) {
        this.ime = ime;
    }

    /** Takes the views of a freshly built input view. */
    public void setViews(View inputView) {
        keyboardView = inputView.findViewById(R.id.keyboard_view);
        gifPanel = inputView.findViewById(R.id.gif_panel);
        extraPanel = inputView.findViewById(R.id.extra_panel);
        voicePanel = inputView.findViewById(R.id.speech_view);
        mainKeyboardFrame = inputView.findViewById(R.id.main_keyboard_frame);
        gifPager = inputView.findViewById(R.id.gif_pager);
        gifPager.setTabs((ViewGroup) inputView.findViewById(R.id.gif_tabs), ime);
        // the GIF panel's way back: the stored keyboard, as from the voice panel
        inputView.findViewById(R.id.gif_back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchKeyboard(PurchaseChecker.getCurrentKeyboardId(ime));
            }
        });
        stripHeight = ime.getResources().getDimensionPixelSize(R.dimen.config_suggestions_strip_height);
        // A view rebuilt after a theme change starts empty, so the keyboard shown before is put
        // back into it.
        if (current != null) {
            keyboardView.setKeyboard(current);
        }
    }

    /** The keyboard shown, or null before the first switch. */
    public Keyboard getKeyboard() {
        return current;
    }

    /**
     * Shows keyboard id in the key view (1 and 14 are 0 and 9 shifted) and hides the panels. The
     * text keyboards 0, 9 and 10 are stored as the one to show next time.
     */
    public void switchKeyboard(int id) {
        Keyboard keyboard = keyboards.get(id);
        if (keyboard == null) {
            // Layout by id: 5 is symbols, 10 is Gurmukhi, 0 to 4 are English, and any other id
            // gets the phonetic layout. For example, 14 loads the phonetic layout and is then
            // marked shifted.
            int xml = id == 5 ? R.xml.kbd_symbols
                    : id == 10 ? R.xml.kbd_gurmukhi
                    : id >= 0 && id <= 4 ? R.xml.kbd_english
                    : R.xml.kbd_punjabi_phonetic;
            keyboard = new Keyboard(ime, xml, id);
            keyboards.put(id, keyboard);
        }
        keyboard.setShifted(id == 1 || id == 14);
        current = keyboard;
        // Before setViews there is no key view; the keyboard is still kept in current, and
        // setViews shows it later.
        if (keyboardView != null) {
            keyboardView.setKeyboard(keyboard);
            keyboardView.setVisibility(View.VISIBLE);
            gifPanel.setVisibility(View.GONE);
            extraPanel.setVisibility(View.GONE);
            voicePanel.setVisibility(View.GONE);
        }
        // Only the unshifted text keyboards are stored, so switching to symbols or to a shifted
        // keyboard leaves the stored id at the base text keyboard.
        if (id == 0 || id == 9 || id == 10) {
            PurchaseChecker.setCurrentKeyboardId(LatinIME.instance, id);
        }
    }

    /** Known before layout: the height the keys are given. */
    public int getKeyboardHeight() {
        return ime.getResources().getDimensionPixelSize(R.dimen.config_default_keyboard_height);
    }

    /** Before another panel takes the keys' place: the key's long-press popup closes. */
    public void dismissMoreKeysPopup() {
        // The popup is static and stays null until LatinIME creates it, hence the check.
        if (moreKeysPopup != null && moreKeysPopup.isShowing()) {
            moreKeysPopup.dismiss();
        }
    }
}
