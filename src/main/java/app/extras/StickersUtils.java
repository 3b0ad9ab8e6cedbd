/*
 * Builds 512x512 sticker files in the app's files/shared directory and commits them to the focused
 * editor as rich content. A sticker comes either from a drawable resource or from text drawn
 * through the MagicTextView cached in LatinIME.stickerTextView. The target package decides the
 * file name, bitmap format, MIME type and extension through four parallel lookups, so the
 * extension, the encoded bytes and the declared type agree. That package is the focused editor's
 * package, or else PurchaseChecker.getTargetAppPackage's result. commitSticker takes a written
 * file and a MIME type, turns the file into a FileProvider content URI, and gives the editor read
 * access. Each lookup appends its decision to AppContext.sharedBuffer.
 */
package app.extras;

import android.app.AppOpsManager;
import android.content.ClipDescription;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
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
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputBinding;

import androidx.core.content.FileProvider;
import androidx.core.view.inputmethod.InputConnectionCompat;

import com.android.inputmethod.latin.LatinIME;
import com.obdarel.eazytype.punjabi.free.R;
import com.obdarel.eazytype.punjabi.free.utils.AppContext;
import com.obdarel.eazytype.punjabi.free.views.MagicTextView;

import androidx.core.view.inputmethod.InputContentInfoCompat;
import model.ResourceRef;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public final class StickersUtils {
    /**
     * Target length of the sticker's longer side; createStickerFromResource scales to it both down
     * and up before centering.
     */
    private static final int MAX_IMAGE_DIMENSION = 512 ;
    /**
     * Passed to FileProvider.getUriForFile here and in StickersUtilsForAd; it must equal the
     * provider's declared authority, or URI creation throws IllegalArgumentException.
     */
    public static final String CONTENT_FILE_PROVIDER_AUTHORITY =
            "com.obdarel.eazytype.punjabi.free.STICKER_PUNJABI_FILE_PROVIDER_PATHS";

    /**
     * Decodes a drawable, scales its longer side to 512 keeping the aspect ratio, and centers it
     * on a transparent 512x512 canvas. The file name is fixed per format, so each call overwrites
     * the previous sticker. Write errors are only printed and null is returned instead of the
     * file.
     */
    public static File createStickerFromResource(final ContextThemeWrapper packageContext, final ResourceRef resourceRef) throws IOException {
        // Stickers must sit under this subdirectory because FileProvider only maps paths under
        // roots configured for its authority; mkdirs just returns false when the directory already
        // exists.
        final File dir = new File(packageContext.getFilesDir(), "shared");
        dir.mkdirs();

        final File file = new File(dir, getStickerFileName(packageContext));
        System.out.println("=====file===========   "+dir.getAbsoluteFile());
        System.out.println("=====file===========   "+file.getAbsoluteFile());
        try {
            if(!file.getCanonicalPath().contains(".webp")){
                file.getCanonicalPath().contains("sticker_picture");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!file.exists()){
            file.createNewFile();
        }

        Resources res = packageContext.getResources();

        final Bitmap bitmap;
        int reqWidth = 500;
        int reqHeight = 500;

        // Decode the bounds first to pick a power-of-two sample size
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, (int)resourceRef.resourceId, options);
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        // Doubles the sample size while both halved sides still reach 500. Example: a 2000x1500
        // image gives halves 1000x750, which pass at size 1, so the size becomes 2; at 2,
        // 750/2=375 fails, so it decodes at about 1000x750. Images within 500x500 keep size 1.
        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;

        // The resource must be a decodable bitmap; if decodeResource returns null, the getWidth
        // calls below throw NullPointerException.
        bitmap = BitmapFactory.decodeResource(res, (int)resourceRef.resourceId, options);
        int outHeight;
        int outWidth;
        // Dividing both sides by 512 reduces to width >= height, so landscape and square images
        // get width 512. Example: 1000x750 gives 512x384, and a portrait 600x900 gives 341x512
        // after truncation. A 200x100 image is enlarged to 512x256.
        if(((float)bitmap.getWidth() / MAX_IMAGE_DIMENSION) >= ((float)bitmap.getHeight() / MAX_IMAGE_DIMENSION)){
            outWidth = MAX_IMAGE_DIMENSION;
            outHeight = (int)((float)outWidth / bitmap.getWidth()*bitmap.getHeight());
        } else {
            outHeight = MAX_IMAGE_DIMENSION;
            outWidth = (int)((float)outHeight / bitmap.getHeight()*bitmap.getWidth());
        }

        Bitmap output = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);

        float scaleX = (float)outWidth / bitmap.getWidth();
        float scaleY = (float)outHeight / bitmap.getHeight();

        float pivotX = outWidth /2f;
        float pivotY = outHeight /2f;

        Matrix scaleMatrix = new Matrix();
        // The source is drawn centered on output's center, and scaling about that same point makes
        // it fill output from the origin. Example: 1000x750 into 512x384 is drawn at (-244, -183),
        // and scaling by 0.512 about (256, 192) maps x=-244 to 0 and x=756 to 512.
        scaleMatrix.setScale(scaleX, scaleY, pivotX, pivotY);

        Canvas canvas = new Canvas(output);
        canvas.setMatrix(scaleMatrix);
        canvas.drawBitmap(bitmap, pivotX - bitmap.getWidth()/2, pivotY -bitmap.getHeight()/2, new Paint(Paint.FILTER_BITMAP_FLAG));

        getStickerCompressFormat(packageContext);
        // Center the scaled image on a transparent 512x512 sticker
        final Bitmap emojiBitmap = Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888);
        final Canvas canvas2 = new Canvas(emojiBitmap);
        canvas2.drawColor(Color.TRANSPARENT);
        // One side of output is exactly 512 and the other at most 512, so one offset is 0 and the
        // other splits the spare space; 512x384 lands at (0, 64).
        final int x = (512 - output.getWidth()) / 2;
        final int y = (512 - output.getHeight()) / 2;
        canvas2.drawBitmap(output, x, y, null);

        FileOutputStream outputStream = null;
        boolean written = false;
        try {
            outputStream = new FileOutputStream(file);
            // compress returns false instead of throwing when encoding fails, which yields a null
            // result; PNG ignores the quality value.
            written = emojiBitmap.compress(getStickerCompressFormat(packageContext), 100, outputStream);

        } catch (final FileNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Close errors are swallowed, so the file is still returned after a successful
            // compress.
            closeStream(outputStream);
        }
        return written ? file : null;
    }

    /**
     * Renders text through a MagicTextView into a 512x512 bitmap. It writes to the same file name
     * as createStickerFromResource, so the two overwrite each other. Null when the file cannot be
     * written.
     */
    public static File createStickerFromText(LatinIME context, String text) throws IOException {
        final File dir = new File(context.getFilesDir(), "shared");
        dir.mkdirs();

        final File file = new File(dir, getStickerFileName(context));
        try {
            if(!file.getCanonicalPath().contains(getStickerFileExt(context)) && !file.getCanonicalPath().contains("sticker_picture")) {
                throw new RuntimeException("");
            }
        } catch (Exception e){

        }
        // Returns false when the file already exists, which is harmless because the stream below
        // truncates it; a real I/O error escapes as IOException.
        file.createNewFile();

        // The view is inflated once and kept in a static field, so each call resets max lines,
        // size, text and padding over what the previous sticker left. Inflating with a null parent
        // gives it no layout params, hence the explicit 512x512 ones.
        if(LatinIME.stickerTextView == null)
            LatinIME.stickerTextView = (MagicTextView) ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.auto_size_textview, null);
        MagicTextView view = LatinIME.stickerTextView;
        view.setDrawingCacheEnabled(true);
        view.setLayoutParams(new ViewGroup.LayoutParams(512, 512));
        view.setHeight(512);
        view.setWidth(512);
        // (?U) makes \W Unicode-aware, so Gurmukhi letters and vowel signs count as word
        // characters. For example, "hi!" or one Punjabi word gives one part and stays on one
        // line, while "hi there" gives two parts.
        String[] words = text.split("(?U)\\W+");
        // split keeps a leading empty part, so "!hi" yields two parts and may wrap. Text made only
        // of separators, such as "!!", yields zero parts and may also wrap, while an empty string
        // yields one part and stays on one line.
        if(words != null && words.length == 1) {
            view.setMaxLines(1);
        } else {
            view.setMaxLines(200);
        }
        view.setText(text);
        view.setPadding(10,10,10,10);
        // MagicTextView measures itself at its layout params' 512x512 whatever the spec, so its
        // autosize fits the text in; the layout call below gives it those bounds.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0,0, 512,512);
        Bitmap bm = Bitmap.createBitmap(512,512, Bitmap.Config.ARGB_8888);
        Canvas bigCanvas = new Canvas(bm);
        view.layout(0,0, 512,512);
        view.draw(bigCanvas);
        Bitmap copy = Bitmap.createBitmap(bm);
        view.setDrawingCacheEnabled(false);
        FileOutputStream outputStream = null;
        boolean written = false;
        try {
            outputStream = new FileOutputStream(file);
            written = copy.compress(getStickerCompressFormat(context), 100, outputStream);

        } catch (final FileNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeStream(outputStream);
        }
        return written ? file : null;
    }

    /**
     * Null-safe close that swallows IOException, so both create methods can close in finally
     * without losing their result.
     */
    public static void closeStream(final FileOutputStream outputStream) {
        try {
            if (outputStream != null) {
                outputStream.close();
            }
        } catch (final IOException e) {

        }
    }

    /**
     * Sends file to the focused editor as rich content and returns silently when there is no
     * editor or package name. Below API 23 it also requires AppOpsManager.checkPackage to confirm
     * that the bound client's uid owns that package. LatinIME.instance must be set and file must
     * lie under the FileProvider root. mimeType should come from getStickerMimeType so it matches
     * the file's encoding.
     */
    public static void commitSticker(String text, String mimeType, File file) {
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
                        // checkPackage throws SecurityException when the uid does not own the
                        // package, and that drops the commit.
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
        // From API 25 the commit flag grants read access; earlier releases need an explicit grant.
        final boolean imeSupportsContentCommit = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1)?true:false;
        final Uri contentUri = FileProvider.getUriForFile(LatinIME.instance, CONTENT_FILE_PROVIDER_AUTHORITY, file);

        final int flag;
        if (imeSupportsContentCommit) {
            flag = InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION;
        } else {
            flag = 0;
            try {
                // The grant goes to the editor's package and is not revoked here; if it fails, the
                // error is only logged and the commit still goes ahead.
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
        // commitContent does nothing and returns false when the editor declares no content MIME
        // type matching mimeType, so such editors receive no sticker.
        InputConnectionCompat.commitContent(
                LatinIME.instance.inputLogic.richConnection.inputConnection,
                LatinIME.instance.getCurrentInputEditorInfo(),
                imageContentInfo,
                flag, null);
    }

    /**
     * Returns WEBP for packages starting with com.whatsapp and PNG otherwise. The focused editor's
     * package overrides PurchaseChecker.getTargetAppPackage. This must stay in step with
     * getStickerFileName and getStickerMimeType. Every call appends a line to
     * AppContext.sharedBuffer.
     */
    public static Bitmap.CompressFormat getStickerCompressFormat(ContextWrapper packageContext) {
        String target = PurchaseChecker.getTargetAppPackage(packageContext);
        InputMethodService service = LatinIME.instance;
        if(service != null) {
            EditorInfo editorInfo = service.getCurrentInputEditorInfo();
            if(editorInfo != null){
                target = editorInfo.packageName;
            }
        }
        StringBuffer buffer = AppContext.sharedBuffer;
        buffer.append("target package StickersUtils getBitmapCompressFormat() : "+target+"\n");
        if(target != null && target.startsWith("com.whatsapp")){
            buffer.append("Sticker Format : WEBP\n");
            return Bitmap.CompressFormat.WEBP;
        } else {
            buffer.append("Sticker Format : PNG\n");
            return Bitmap.CompressFormat.PNG;
        }
    }

    /**
     * Returns image/webp.wasticker for com.whatsapp-prefixed targets and image/png otherwise,
     * including a null target. It resolves the target exactly like getStickerCompressFormat, so
     * the type matches the encoded bytes as long as the focused editor stays the same. It also
     * logs its choice to AppContext.sharedBuffer.
     */
    public static String getStickerMimeType(ContextWrapper packageContext) {
        String target = PurchaseChecker.getTargetAppPackage(packageContext);
        InputMethodService service = LatinIME.instance;
        if(service != null) {
            EditorInfo editorInfo = service.getCurrentInputEditorInfo();
            if(editorInfo != null){
                target = editorInfo.packageName;
            }
        }
        StringBuffer buffer = AppContext.sharedBuffer;
        buffer.append("target package StickersUtils getMimeType() : "+target+"\n");
        if(target != null && target.startsWith("com.whatsapp")){
            buffer.append("Sticker Mime Tpye : image/webp.wasticker\n");
            return "image/webp.wasticker";
        } else {
            buffer.append("Sticker Mime Tpye : image/png\n");
            return "image/png";
        }
    }

    /**
     * The names are fixed per format, so each new sticker replaces the last one in files/shared.
     * The extension follows the same target decision as getStickerCompressFormat, and the choice
     * is logged to AppContext.sharedBuffer.
     */
    public static String getStickerFileName(ContextWrapper packageContext) {
        String target = PurchaseChecker.getTargetAppPackage(packageContext);
        InputMethodService service = LatinIME.instance;
        if(service != null) {
            EditorInfo editorInfo = service.getCurrentInputEditorInfo();
            if(editorInfo != null){
                target = editorInfo.packageName;
            }
        }
        StringBuffer buffer = AppContext.sharedBuffer;
        buffer.append("target package StickersUtils getStickerFileName() : "+target+"\n");
        if(target != null && target.startsWith("com.whatsapp")){
            buffer.append("Sticker File Name : sticker_picture.webp\n");
            return "sticker_picture.webp";
        } else {
            buffer.append("Sticker File Name : sticker_picture.png\n");
            return "sticker_picture.png";
        }
    }

    /**
     * Gives only the extension for the same target decision, and createStickerFromText matches it
     * against the built path; unlike the other lookups it takes a LatinIME.
     */
    public static String getStickerFileExt(LatinIME packageContext) {
        String target = PurchaseChecker.getTargetAppPackage(packageContext);
        InputMethodService service = LatinIME.instance;
        if(service != null) {
            EditorInfo editorInfo = service.getCurrentInputEditorInfo();
            if(editorInfo != null){
                target = editorInfo.packageName;
            }
        }
        StringBuffer buffer = AppContext.sharedBuffer;
        buffer.append("target package StickersUtils getStickerFileExt() : "+target+"\n");
        if(target != null && target.startsWith("com.whatsapp")){
            buffer.append("Sticker Extension : .webp\n");
            return ".webp";
        } else {
            buffer.append("Sticker Extension : .png\n");
            return ".png";
        }
    }
}
