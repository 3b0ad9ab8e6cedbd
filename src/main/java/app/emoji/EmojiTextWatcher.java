/*
 * Runs EmojiCompat over text typed into an EditText as it changes. onTextChanged processes only
 * the changed range once loading has succeeded; while loading is in progress or has not started it
 * registers one reused EditTextReprocessor as an init callback instead. That callback holds the
 * EditText only weakly and later calls reprocessText, which processes the whole editable and
 * restores the selection.
 */
package app.emoji;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.WeakReference;

public final class EmojiTextWatcher implements TextWatcher {
    public EditTextReprocessor delegateWatcher;
    public final EditText editText;
    public boolean isEnabled;
    /**
     * Always false from the constructor, so EmojiCompat must be configured before any processing.
     */
    public final boolean skipInitCheck;

    public EmojiTextWatcher(EditText editText) {
        this.editText = editText;
        skipInitCheck = false;
        isEnabled = true;
    }

    public static void reprocessText(EditText editText, int loadState) {
        // Does nothing unless the state is SUCCEEDED, the EditText is still present (a weak
        // reference may have been cleared) and it is attached to a window.
        if (loadState == EmojiCompat.LOAD_STATE_SUCCEEDED && editText != null && editText.isAttachedToWindow()) {
            Editable editableText = editText.getEditableText();
            // The selection is read before processing and set again afterwards.
            int selectionStart = Selection.getSelectionStart(editableText);
            int selectionEnd = Selection.getSelectionEnd(editableText);
            EmojiCompat emojiCompat = EmojiCompat.get();
            int length = editableText == null ? 0 : editableText.length();
            emojiCompat.process(editableText, 0, length);
            // Both ends valid restores the range; if only one is valid the cursor collapses to it,
            // e.g. start 3 and end -1 puts the cursor at 3; if both are negative nothing is set.
            if (selectionStart < 0 || selectionEnd < 0) {
                if (selectionStart >= 0) {
                    Selection.setSelection(editableText, selectionStart);
                } else if (selectionEnd >= 0) {
                    Selection.setSelection(editableText, selectionEnd);
                }
            } else {
                Selection.setSelection(editableText, selectionStart, selectionEnd);
            }
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        if (!editText.isInEditMode()) {
            // Skipped while disabled, when EmojiCompat is not configured unless skipInitCheck is set, when text
            // shrank (removed before greater than inserted count), or for non-Spannable text.
            if (isEnabled && (skipInitCheck || EmojiCompat.isConfigured()) && before <= count && (text instanceof Spannable)) {
                int loadState = EmojiCompat.get().getLoadState();
                if (loadState != EmojiCompat.LOAD_STATE_LOADING) {
                    if (loadState == EmojiCompat.LOAD_STATE_SUCCEEDED) {
                        // The end is start plus count, e.g. two characters inserted at 5 are
                        // processed over 5 to 7.
                        EmojiCompat.get().process((Spannable) text, start, count + start);
                        return;
                    } else if (loadState != EmojiCompat.LOAD_STATE_DEFAULT) {
                        return;
                    }
                }
                EmojiCompat emojiCompat = EmojiCompat.get();
                // Created once on first need and reused for later registrations.
                if (delegateWatcher == null) {
                    delegateWatcher = new EditTextReprocessor(editText);
                }
                emojiCompat.registerInitCallback(delegateWatcher);
            }
        }
    }

    public static final class EditTextReprocessor extends EmojiCompat.InitCallback {
        public final WeakReference editTextRef;

        public EditTextReprocessor(EditText editText) {
            // A weak reference lets the EditText be collected while the callback is still
            // registered.
            editTextRef = new WeakReference(editText);
        }

        @Override
        public final void onInitialized() {
            // onInitialized passes SUCCEEDED directly; reprocessText still handles a cleared
            // reference through its null check.
            EmojiTextWatcher.reprocessText((EditText) editTextRef.get(), EmojiCompat.LOAD_STATE_SUCCEEDED);
        }
    }
}
