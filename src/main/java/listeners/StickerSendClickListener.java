/*
 * Handles the tap on the sticker preview's send button. A built sticker waiting in
 * SuggestionStripHalperView.pendingFile is committed to the editor under the MIME type chosen for
 * it, and the preview popup closes either way.
 */
package listeners;

import android.view.View;

import com.android.inputmethod.latin.LatinIME;
import com.android.inputmethod.latin.suggestions.SuggestionStripHalperView;

import app.extras.StickersUtils;

/** Send in the sticker preview: the built sticker goes to the editor, the preview closes. */
public final class StickerSendClickListener implements View.OnClickListener {
    public final SuggestionStripHalperView strip;

    public StickerSendClickListener(SuggestionStripHalperView strip) {
        this.strip = strip;
    }

    @Override
    public void onClick(View v) {
        // A null pendingFile means no sticker was built, so nothing is sent and the tap only
        // closes the preview.
        if (SuggestionStripHalperView.pendingFile != null) {
            // The MIME type follows what the current editor accepts: an editor that takes
            // image/webp.wasticker gets that type, as the webp test checks.
            StickersUtils.commitSticker("sticker", StickersUtils.getStickerMimeType(LatinIME.instance),
                    SuggestionStripHalperView.pendingFile);
        }
        // The popup is static and is the one the preview is shown in, so it is set whenever this
        // button can be tapped.
        SuggestionStripHalperView.stickerPreviewPopup.dismiss();
    }
}
