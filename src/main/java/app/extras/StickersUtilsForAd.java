/*
 * Produces and commits the ad sticker, a bundled drawable scaled so its longer side is 512 and
 * centered on a transparent 512x512 canvas. createAdStickerFile prefers the focused editor's
 * package over PurchaseChecker.getTargetAppPackage. It writes sticker_picture_ad.webp for
 * com.whatsapp-prefixed targets and sticker_picture_ad.png otherwise, so the regular sticker files
 * are never overwritten. commitAdSticker then sends that file, with a MIME type from
 * getAdMimeType, through the FileProvider authority declared in StickersUtils. Each lookup appends
 * its decision to AppContext.sharedBuffer.
 */
package app.extras;

import android.app.AppOpsManager;
import android.content.ClipDescription;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.inputmethodservice.InputMethodService;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputBinding;

import androidx.core.content.FileProvider;
import androidx.core.view.inputmethod.InputConnectionCompat;

import com.android.inputmethod.latin.LatinIME;
import com.obdarel.eazytype.punjabi.free.R;
import com.obdarel.eazytype.punjabi.free.utils.AppContext;

import androidx.core.view.inputmethod.InputContentInfoCompat;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public final class StickersUtilsForAd {

    /**
     * Returns null when writing failed; errors are only printed. The name is fixed per
     * format, so each call overwrites the last ad sticker.
     */
    public static File createAdStickerFile(ContextWrapper packageContext) throws IOException {
        final Context context = packageContext;
        // Same shared directory as StickersUtils, because the URI is built with
        // StickersUtils.CONTENT_FILE_PROVIDER_AUTHORITY and the file must fall under that
        // provider's root.
        final File dir = new File(context.getFilesDir(), "shared");
        dir.mkdirs();

        // The focused editor's package takes precedence; a null target falls through to the PNG
        // name.
        String target = PurchaseChecker.getTargetAppPackage(packageContext);
        InputMethodService service = LatinIME.instance;
        if(service != null) {
            EditorInfo editorInfo = service.getCurrentInputEditorInfo();
            if(editorInfo != null){
                target = editorInfo.packageName;
            }
        }
        String name = "";
        StringBuffer buffer = AppContext.sharedBuffer;
        buffer.append("target package StickersUtilsForAd getStickerFileName() : "+target+"\n");
        if(target != null && target.startsWith("com.whatsapp")){
            buffer.append("Sticker File Name : sticker_picture_ad.webp\n");
            name = "sticker_picture_ad.webp";
        } else {
            buffer.append("Sticker File Name : sticker_picture_ad.png\n");
            name = "sticker_picture_ad.png";
        }

        final File file = new File(dir, name);
        try {
            if(file.getCanonicalPath().contains(".webp")) {
            } else if(file.getCanonicalPath().contains("sticker_picture")){
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!file.exists()) {
            file.createNewFile();
        }

        int MAX_IMAGE_DIMENSION = 512;
        // Decoded in full with no sampling, so memory use follows the drawable's density-scaled
        // size; a null decode would make getWidth below throw.
        final Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.keyboard_sticker_ad);
        int outHeight;
        int outWidth;
        // Reduces to width >= height, so the longer side becomes 512 and the other is truncated in
        // proportion. Example: 800x400 gives 512x256, and 300x600 gives 256x512.
        if (((float) bitmap.getWidth() / MAX_IMAGE_DIMENSION) >= ((float) bitmap.getHeight() / MAX_IMAGE_DIMENSION)) {
            outWidth = MAX_IMAGE_DIMENSION;
            outHeight = (int) ((float) outWidth / bitmap.getWidth() * bitmap.getHeight());
        } else {
            outHeight = MAX_IMAGE_DIMENSION;
            outWidth = (int) ((float) outHeight / bitmap.getHeight() * bitmap.getWidth());
        }

        Bitmap output = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);

        float scaleX = (float) outWidth / bitmap.getWidth();
        float scaleY = (float) outHeight / bitmap.getHeight();

        float pivotX = outWidth / 2f;
        float pivotY = outHeight / 2f;

        Matrix scaleMatrix = new Matrix();
        // The source is drawn centered on output's center and then scaled about that point, so it
        // lands exactly over output. Example: for 800x400 into 512x256 it is drawn at (-144, -72),
        // and scaling by 0.64 about (256, 128) maps x=-144 to 0.
        scaleMatrix.setScale(scaleX, scaleY, pivotX, pivotY);

        Canvas canvas = new Canvas(output);
        canvas.setMatrix(scaleMatrix);
        canvas.drawBitmap(bitmap, pivotX - bitmap.getWidth() / 2, pivotY - bitmap.getHeight() / 2, new Paint(Paint.FILTER_BITMAP_FLAG));

        getAdCompressFormat(packageContext);
        // Center the scaled image on a transparent 512x512 sticker
        final Bitmap emojiBitmap = Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888);
        final Canvas canvas2 = new Canvas(emojiBitmap);
        canvas2.drawColor(Color.TRANSPARENT);
        // One side is 512, so one offset is 0; 512x256 is placed at (0, 128).
        final int x = (512 - output.getWidth()) / 2;
        final int y = (512 - output.getHeight()) / 2;
        canvas2.drawBitmap(output, x, y, null);

        FileOutputStream outputStream = null;
        boolean written = false;
        try {
            outputStream = new FileOutputStream(file);
            // Encoded in the format whose extension was chosen above, at quality 100; compress
            // returns false on failure, which gives a null result.
            written = emojiBitmap.compress(getAdCompressFormat(packageContext), 100, outputStream);

        } catch (final FileNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Close failures are swallowed, so the file is still returned after a successful
            // compress.
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (final IOException e) {
            }
        }
        return written ? file : null;
    }

    /**
     * Mirrors StickersUtils.commitSticker for the ad file and returns silently when there is no
     * editor package. Below API 23 it requires AppOpsManager.checkPackage to confirm that the
     * bound uid owns that package. mimeType should come from getAdMimeType so it matches the
     * file's encoding.
     */
    public static void commitAdSticker(String text, String mimeType, File file) {
        EditorInfo editorInfo = LatinIME.instance.getCurrentInputEditorInfo();
        boolean supported = (editorInfo != null && editorInfo.packageName != null) ? true : false;
        if(supported){
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
                final InputBinding inputBinding = LatinIME.instance.getCurrentInputBinding();
                if (inputBinding == null) {
                    Log.e("StickersUtils", "inputBinding should not be null here. "
                            + "You are likely to be hitting b.android.com/225029");
                    supported = false;
                } else {
                    final int packageUid = inputBinding.getUid();
                    final AppOpsManager appOpsManager =
                            (AppOpsManager)LatinIME.instance.getSystemService(Context.APP_OPS_SERVICE);
                    try {
                        appOpsManager.checkPackage(packageUid, editorInfo.packageName);
                        supported = true;
                    } catch (Exception e) {
                        supported = false;
                    }
                }
            }
        }


        if(!supported){
            return;
        }
        // From API 25 the commit flag grants temporary read access. On earlier releases the
        // editor's package gets an explicit grant that is not revoked here, and a failed grant is
        // only logged.
        final boolean imeSupportsContentCommit = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1)?true:false;
        final Uri contentUri = FileProvider.getUriForFile(LatinIME.instance, StickersUtils.CONTENT_FILE_PROVIDER_AUTHORITY, file);

        final int flag;
        if (imeSupportsContentCommit) {
            flag = InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION;
        } else {
            flag = 0;
            try {
                LatinIME.instance.grantUriPermission(
                        editorInfo.packageName, contentUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Log.e("StickersUtils", "grantUriPermission sucssess packageName=" + editorInfo.packageName + " contentUri=" + contentUri);

            } catch (Exception e) {
                e.printStackTrace();
                Log.e("StickersUtils", "grantUriPermission failed packageName=" + editorInfo.packageName + " contentUri=" + contentUri, e);
            }
        }

        final ClipDescription description =
                new ClipDescription(text, new String[]{mimeType});
        final InputContentInfoCompat imageContentInfo =
                new InputContentInfoCompat(contentUri, description, null);
        // Committed on LatinIME's input connection; an editor that declares no matching content
        // MIME type rejects it and nothing is inserted.
        InputConnectionCompat.commitContent(
                LatinIME.instance.inputLogic.richConnection.inputConnection,
                LatinIME.instance.getCurrentInputEditorInfo(),
                imageContentInfo,
                flag, null);
    }


    /**
     * Returns WEBP for packages starting with com.whatsapp and PNG otherwise. The focused editor
     * overrides PurchaseChecker.getTargetAppPackage. Every call appends a line to
     * AppContext.sharedBuffer.
     */
    public static Bitmap.CompressFormat getAdCompressFormat(ContextWrapper packageContext) {
        String target = PurchaseChecker.getTargetAppPackage(packageContext);
        InputMethodService service = LatinIME.instance;
        if(service != null) {
            EditorInfo editorInfo = service.getCurrentInputEditorInfo();
            if(editorInfo != null){
                target = editorInfo.packageName;
            }
        }
        StringBuffer buffer = AppContext.sharedBuffer;
        buffer.append("target package StickersUtilsForAd getBitmapCompressFormat() : "+target+"\n");
        if(target != null && target.startsWith("com.whatsapp")){
            buffer.append("Sticker Format : WEBP\n");
            return Bitmap.CompressFormat.WEBP;
        } else {
            buffer.append("Sticker Format : PNG\n");
            return Bitmap.CompressFormat.PNG;
        }
    }

    /**
     * Returns image/webp.wasticker for com.whatsapp-prefixed targets and image/png otherwise. It
     * resolves the target like getAdCompressFormat, so the type matches the encoding while the
     * focused editor stays the same, and it logs its choice.
     */
    public static String getAdMimeType(ContextWrapper packageContext) {
        String target = PurchaseChecker.getTargetAppPackage(packageContext);
        InputMethodService service = LatinIME.instance;
        if(service != null) {
            EditorInfo editorInfo = service.getCurrentInputEditorInfo();
            if(editorInfo != null){
                target = editorInfo.packageName;
            }
        }
        StringBuffer buffer = AppContext.sharedBuffer;
        buffer.append("target package StickersUtilsForAd getMimeType() : "+target+"\n");
        if(target != null && target.startsWith("com.whatsapp")){
            buffer.append("Sticker Mime Tpye : image/webp.wasticker\n");
            return "image/webp.wasticker";
        } else {
            buffer.append("Sticker Mime Tpye : image/png\n");
            return "image/png";
        }
    }
}
