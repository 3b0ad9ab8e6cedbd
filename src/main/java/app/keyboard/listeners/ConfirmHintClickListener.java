/*
 * Handles the confirm button of the suggestion strip's hint. It records the confirmation in the
 * hint_tipPref preferences, then closes the strip's static hint popup.
 */
package app.keyboard.listeners;

import android.content.Context;
import android.view.View;

import com.android.inputmethod.latin.suggestions.SuggestionStripHalperView;

/** "Got it" on the strip's hint: the hint is not shown again. */
public final class ConfirmHintClickListener implements View.OnClickListener {
    public final View hintView;

    public ConfirmHintClickListener(View hintView) {
        this.hintView = hintView;
    }

    @Override
    public void onClick(View v) {
        v.getContext().getSharedPreferences("hint_tipPref", Context.MODE_PRIVATE).edit()
                .putBoolean("isAllreadyConfirmed", true).apply();
        // The flag is stored before the popup closes; apply updates the preferences in memory at
        // once and writes them out in the background.
        SuggestionStripHalperView.hintPreviewPopup.dismiss();
    }
}
