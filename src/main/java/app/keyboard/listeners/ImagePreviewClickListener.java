package app.keyboard.listeners;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;

import com.android.inputmethod.latin.LatinIME;
import com.android.inputmethod.latin.suggestions.SuggestionStripHalperView;

import app.extras.StickerColors;
import app.extras.StickersUtils;

/**
 * Rebuilds the sticker from the field's full text in the other colour and shows it in the strip's
 * sticker preview. Does nothing while the preview image is null.
 */
public final class ImagePreviewClickListener implements View.OnClickListener {
    public final SuggestionStripHalperView stripView;
    public ImagePreviewClickListener(SuggestionStripHalperView stripView) {
        this.stripView = stripView;
    }

    @Override
    public void onClick(View v) {
        if(stripView.stickerPreviewImage != null) {
            stripView.stickerPreviewImage.invalidate();
            try {
                // the sticker's text turns white, or back to black
                StickerColors colors = new StickerColors();
                LatinIME.stickerTextView.setTextColor(LatinIME.stickerTextView.getCurrentTextColor() == colors.blackColor
                        ? colors.whiteColor : colors.blackColor);
                ExtractedText extractedText = LatinIME.instance.inputLogic.richConnection.inputConnection.getExtractedText(new ExtractedTextRequest(), 0);
                // The text is not trimmed here, unlike on the strip's sticker button. A null
                // extracted text throws inside the try and is caught, so the preview keeps its previous
                // image.
                SuggestionStripHalperView.pendingFile = StickersUtils.createStickerFromText(LatinIME.instance,extractedText.text.toString());
                Bitmap  myBitmap = BitmapFactory.decodeFile(SuggestionStripHalperView.pendingFile.getAbsolutePath());
                stripView.stickerPreviewImage.setImageBitmap(myBitmap);
                System.gc();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
