/*
 * Robolectric tests that drive the keyboard on a real EditText and check three features reached
 * from the suggestion strip: text stickers, the GIF emoji panel and the banner row. open restarts
 * the keyboard on a fresh field, which may accept images, before each scenario. The static popup,
 * sticker view and preferences are cleared before each test, and the suggestion thread is stopped
 * after it.
 */
package app.extras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.text.InputType;
import android.text.Layout;
import android.view.ContentInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.android.inputmethod.latin.KeyboardTest;
import com.android.inputmethod.latin.LatinIME;
import com.android.inputmethod.latin.suggestions.SuggestionStripHalperView;
import com.obdarel.eazytype.punjabi.free.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import emoji.Emoji;
import emoji.EmojiGlyphTest;
import utils.KeyboardUtils;

/** Text stickers, the GIF panel and the banner row, reached from the keyboard's strip. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerGifAdTest {
    LatinIME ime;
    /**
     * Each payload the field accepts is collected here, in the order it arrives.
     */
    final ArrayList<ContentInfo> received = new ArrayList<>();

    @Before
    public void freshState() {
        // These statics outlive a single test; clearing them keeps one test's popup or sticker
        // view from leaking into the next.
        KeyboardUtils.preferences = null;
        LatinIME.stickerTextView = null;
        SuggestionStripHalperView.stickerPreviewPopup = null;
    }

    @After
    public void stopSuggestions() throws InterruptedException {
        // Stops the ime that the last open started.
        KeyboardTest.stop(ime);
    }

    /** The keyboard on a field of this app holding text; mimeTypes are the images it accepts. */
    void open(String app, String text, String... mimeTypes) {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        field.setInputType(InputType.TYPE_CLASS_TEXT);
        field.setText(text);
        // Puts the cursor after the text, as if the user had just typed it.
        field.setSelection(text.length());
        // Only a field given MIME types takes content, so calling open with no types makes an
        // editor that cannot take images.
        if (mimeTypes.length > 0) {
            field.setOnReceiveContentListener(mimeTypes, (view, payload) -> {
                received.add(payload);
                // Returning null tells the framework that the whole payload was consumed.
                return null;
            });
        }
        EditorInfo editorInfo = new EditorInfo();
        editorInfo.packageName = app;
        // The previous ime is passed in, so calling open again restarts the keyboard on the new
        // field.
        ime = KeyboardTest.startOn(ime, field, editorInfo);
    }

    View strip(int id) {
        return ime.suggestionStrip.findViewById(id);
    }

    void tapSticker() {
        strip(R.id.textStickerBtn).performClick();
        // Runs the work the tap posted to the main thread before any check is made.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theStickerButtonShowsOnlyWhereImagesAreAcceptedAndTextIsTyped() {
        // The button shows only with both image support and typed text; an empty field or a field
        // without image types hides it.
        open("com.example.chat", "hi", "image/png");
        assertEquals(View.VISIBLE, strip(R.id.textStickerBtn).getVisibility());
        open("com.example.chat", "", "image/png");
        assertEquals(View.GONE, strip(R.id.textStickerBtn).getVisibility());
        open("com.example.notes", "hi");
        assertEquals(View.GONE, strip(R.id.textStickerBtn).getVisibility());
    }

    @Test
    public void aStickerIsDrawnPreviewedRecolouredAndSent() throws Exception {
        open("com.example.chat", "Sat Sri Akal", "image/png");
        tapSticker();
        // The tap builds the sticker file and opens the preview for it.
        File sticker = SuggestionStripHalperView.pendingFile;
        assertEquals("sticker_picture.png", sticker.getName());
        Bitmap drawn = BitmapFactory.decodeFile(sticker.getPath());
        // The sticker is drawn as a 512 by 512 px image.
        assertEquals(512, drawn.getWidth());
        assertEquals(512, drawn.getHeight());
        assertTrue(SuggestionStripHalperView.stickerPreviewPopup.isShowing());
        assertTrue(ime.suggestionStrip.stickerPreviewImage.getDrawable() != null);

        // The file's bytes are saved so the recoloured file can be compared with them.
        byte[] black = Files.readAllBytes(sticker.toPath());
        View preview = SuggestionStripHalperView.stickerPreviewPopup.getContentView();
        // The colour button switches the text to white and redraws the same file, so its bytes
        // change.
        preview.findViewById(R.id.changeStickerColorBtn).performClick();
        assertEquals(Color.WHITE, LatinIME.stickerTextView.getCurrentTextColor());
        assertFalse(java.util.Arrays.equals(black, Files.readAllBytes(sticker.toPath())));

        // Send delivers exactly one PNG payload through the content provider's URI and closes the
        // preview.
        preview.findViewById(R.id.sendStickerToWhatsapp).performClick();
        assertFalse(SuggestionStripHalperView.stickerPreviewPopup.isShowing());
        assertEquals(1, received.size());
        assertEquals("image/png", received.get(0).getClip().getDescription().getMimeType(0));
        assertEquals("content://com.obdarel.eazytype.punjabi.free.STICKER_PUNJABI_FILE_PROVIDER_PATHS/shared/sticker_picture.png",
                received.get(0).getClip().getItemAt(0).getUri().toString());
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void aThreeWordStickerHoldsItsWholeText() {
        // a phone's density: the layout's 96sp is 288px
        open("com.example.chat", "Jee Aaya Nu", "image/png");
        tapSticker();
        Layout drawn = LatinIME.stickerTextView.getLayout();
        // 11 is the length of "Jee Aaya Nu", so the last line ends at the last character and no
        // text is cut.
        assertEquals(11, drawn.getLineEnd(drawn.getLineCount() - 1));
        // The text must fit inside the 512 px image with a 10 px margin at the top and bottom,
        // which leaves 492 px.
        assertTrue(drawn.getHeight() <= 512 - 2 * 10);
    }

    @Test
    public void aTargetOfTheWebpPrefixGetsAWebpSticker() {
        // A target that asks for the webp sticker type gets a .webp file.
        open("com.whatsapp", "hi", "image/webp.wasticker");
        tapSticker();
        assertEquals("sticker_picture.webp", SuggestionStripHalperView.pendingFile.getName());
        assertEquals("image/webp.wasticker", StickersUtils.getStickerMimeType(ime));
    }

    @Test
    public void theGifButtonShowsItsPanelAndBackReturnsToTheKeys() {
        open("com.example.chat", "");
        // The GIF button swaps the key view for the panel, and the panel's back button swaps them
        // back.
        strip(R.id.gif_view_click).performClick();
        View panel = ime.inputView.findViewById(R.id.gif_panel);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(View.GONE, LatinIME.keyboardSwitcher.keyboardView.getVisibility());
        panel.findViewById(R.id.gif_back_btn).performClick();
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(View.VISIBLE, LatinIME.keyboardSwitcher.keyboardView.getVisibility());
    }

    @Test
    public void aTabShowsItsEmojiAndATapWritesOneAfterTheWordAndKeepsItFirstOnPageZero() throws Exception {
        // Waits for the catalogue to load, so refresh can build the category pages.
        EmojiGlyphTest.awaitCatalogue();
        open("com.example.chat", "");
        // 'h' is the word being typed, and the emoji must land after it.
        ime.onKey('h', new int[]{'h'});
        strip(R.id.gif_view_click).performClick();
        ((ViewGroup) ime.inputView.findViewById(R.id.gif_tabs)).getChildAt(2).performClick();
        ViewGroup pager = ime.inputView.findViewById(R.id.gif_pager);
        assertEquals(View.VISIBLE, pager.getChildAt(2).getVisibility());
        // Child 0 of a page is its emoji grid, held in the page's scroll view.
        ViewGroup nature = (ViewGroup) ((ViewGroup) pager.getChildAt(2)).getChildAt(0);
        nature.getChildAt(0).performClick();
        nature.getChildAt(1).performClick();
        // The editor reads "h" followed by both emoji in tap order; each emoji is two UTF-16
        // units, so 10 characters is enough.
        assertEquals("h\uD83D\uDC36\uD83C\uDF38", ime.getCurrentInputConnection().getTextBeforeCursor(10, 0).toString());
        ViewGroup recent = (ViewGroup) ((ViewGroup) pager.getChildAt(0)).getChildAt(0);
        // The later pick comes first on page 0.
        assertEquals("\uD83C\uDF38", ((Emoji) recent.getChildAt(0).getTag()).unicode);
        assertEquals("\uD83D\uDC36", ((Emoji) recent.getChildAt(1).getTag()).unicode);
    }

    @Test
    public void theBannerRowHoldsABannerOnlyOnlineAndWhileAdsAreOn() {
        Context app = RuntimeEnvironment.getApplication();
        // Purchase state 1 counts as purchased: the row stays hidden and holds no banner.
        app.getSharedPreferences("com.obdarel.eazytype.punjabi_preferences", Context.MODE_PRIVATE).edit()
                .putInt("inAppPurchaseState", 1).commit();
        open("com.example.chat", "");
        View row = ime.inputView.findViewById(R.id.ad_row);
        ViewGroup container = row.findViewById(R.id.adView_container);
        assertEquals(View.GONE, row.getVisibility());
        assertEquals(0, container.getChildCount());

        app.getSharedPreferences("com.obdarel.eazytype.punjabi_preferences", Context.MODE_PRIVATE).edit()
                .remove("inAppPurchaseState").commit();
        ConnectivityManager network = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        open("com.example.chat", "");
        assertEquals(View.VISIBLE, row.getVisibility());
        assertEquals(0, container.getChildCount());

        // Online and unpaid, a reopened keyboard puts one AdView into the container.
        shadowOf(network).setActiveNetworkInfo(online);
        open("com.example.chat", "");
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof ads.AdView);
    }
}
