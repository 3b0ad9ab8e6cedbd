/*
 * Captures the app's screens in one run. Activities are built with Robolectric and driven by
 * performClick. The keyboard is started through KeyboardTest and driven by onKey and strip button
 * clicks. Each capture goes through draw, show or showFitted, which measure the view exactly or up
 * to a height cap, and then through write, which lays it out, paints it and prints its visible
 * texts. Work finished on other threads (Glide, the suggestion thread, the emoji loader) is
 * awaited by sleeping and idling the main looper. Popups and dialogs are reached through static
 * fields on PopupHelper and SuggestionStripHalperView.
 */
package com.obdarel.eazytype.punjabi.free;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.text.InputType;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import com.android.inputmethod.latin.KeyboardTest;
import com.android.inputmethod.latin.LatinIME;
import com.obdarel.eazytype.punjabi.free.setup.AdsRemoveFormActivity;
import com.android.inputmethod.latin.suggestions.SuggestionStripHalperView;
import com.obdarel.eazytype.punjabi.free.setup.MainSettingsActivity;
import com.obdarel.eazytype.punjabi.free.setup.RemoveAdsActivity;
import com.obdarel.eazytype.punjabi.free.setup.ThemeListActivity;

import app.popup.PopupHelper;

/**
 * Starts the app as a user would (README): the Application, then the launcher screen, then the
 * settings hub (where the wizard ends), each screen that its entries open and the store dialog of
 * the first cart. Each screen shown is written to target/screens/NAME.png and its texts are printed.
 * Run it with: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launcher activity is found from the manifest rather than named here. get(0) throws
        // if no activity answers the launcher intent.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
        launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        Class<? extends Activity> screen = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        // Built with the resolved intent, so the activity sees the same start it would get from
        // the launcher.
        Activity activity = Robolectric.buildActivity(screen, launcher).setup().get();
        show(screen.getSimpleName(), activity.getWindow().getDecorView());

        MainSettingsActivity hub = Robolectric.buildActivity(MainSettingsActivity.class).setup().get();
        show("MainSettingsActivity", hub.getWindow().getDecorView());
        ViewGroup entries = hub.findViewById(R.id.settings_entries);
        boolean storeShown = false;
        for (int i = 0; i < entries.getChildCount(); i++) {
            // Each entry must start exactly one activity. If none starts, getNextStartedActivity
            // gives null and getComponent fails on the next line.
            entries.getChildAt(i).performClick();
            Intent intent = shadowOf(hub).getNextStartedActivity();
            Class<? extends Activity> next = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity opened = Robolectric.buildActivity(next, intent).setup().get();
            ImageView cart = opened.findViewById(R.id.shoping_cart);
            // Glide decodes the cart picture on its own threads and sets it from the main looper
            for (int wait = 0; wait < 50 && cart != null && cart.getVisibility() == View.VISIBLE && cart.getDrawable() == null; wait++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            show(next.getSimpleName(), opened.getWindow().getDecorView());
            // The store dialog is captured once, from the first screen whose cart is visible, and
            // dismissed before the next entry.
            if (!storeShown && cart != null && cart.getVisibility() == View.VISIBLE) {
                cart.performClick();
                Dialog store = ShadowDialog.getLatestDialog();
                show("StoreDialog", store.getWindow().getDecorView());
                store.dismiss();
                storeShown = true;
            }
        }
        // the manual ad-removal request, opened from the remove-ads screen
        RemoveAdsActivity removeAds = Robolectric.buildActivity(RemoveAdsActivity.class).setup().get();
        removeAds.findViewById(R.id.remove_manually).performClick();
        // The remove-manually click is expected to start the form's activity. That intent is
        // reused to build the form, so it gets the same extras.
        Intent form = shadowOf(removeAds).getNextStartedActivity();
        show("AdsRemoveFormActivity", Robolectric.buildActivity(AdsRemoveFormActivity.class, form).setup().get().getWindow().getDecorView());

        EditText field = new EditText(RuntimeEnvironment.getApplication());
        field.setInputType(InputType.TYPE_CLASS_TEXT);
        EditorInfo editorInfo = new EditorInfo();
        // The editor reports the app's own package as the field's owner.
        editorInfo.packageName = RuntimeEnvironment.getApplication().getPackageName();
        // null starts a fresh keyboard. Later startOn calls reuse this one.
        LatinIME keyboard = KeyboardTest.startOn(null, field, editorInfo);
        showKeyboard("Keyboard", keyboard);
        for (char key : "kamal".toCharArray()) {
            // Each letter is sent with its own character as the only code in the array.
            keyboard.onKey(key, new int[]{key});
        }
        // the suggestion thread answers, the main looper shows its words
        ViewGroup words = keyboard.suggestionStrip.suggestionStripParent;
        // Polls up to 300 rounds of 10 ms, about three seconds, until the strip has at least two
        // chips and the second reads the typed word. It then captures whatever is shown, even if
        // the wait ran out.
        for (int wait = 0; wait < 300 && (words.getChildCount() < 2 || !"kamal".equals(((TextView) words.getChildAt(1)
                .findViewById(R.id.suggestion_text)).getText().toString())); wait++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        showKeyboard("KeyboardSuggestions", keyboard);
        keyboard.suggestionStrip.findViewById(R.id.show_suggestion_popup).performClick();
        // The popup's content is drawn at screen width and the popup's own height, since it is not
        // a window decor view.
        draw("MoreSuggestions", SuggestionStripHalperView.moreSuggestionsPopup.getContentView(),
                keyboard.getResources().getDisplayMetrics().widthPixels, SuggestionStripHalperView.moreSuggestionsPopup.getHeight());
        SuggestionStripHalperView.moreSuggestionsPopup.dismiss();
        // The space ends the word, and the printed field shows what typing and the strip left in
        // it.
        keyboard.onKey(' ', new int[]{' '});
        System.out.println("  field: " + field.getText());
        keyboard.onKey(-2, new int[]{-2});
        showKeyboard("KeyboardSymbols", keyboard);
        keyboard.suggestionStrip.findViewById(R.id.speechTotextBtn).performClick();
        showKeyboard("KeyboardVoicePanel", keyboard);
        // a theme chosen on the theme list: the keyboard takes it when it is shown next
        ThemeListActivity themes = Robolectric.buildActivity(ThemeListActivity.class).setup().get();
        ((GridView) themes.findViewById(R.id.themeGridView)).getChildAt(3).performClick();
        KeyboardTest.startOn(keyboard, field, editorInfo);
        showKeyboard("KeyboardTheme", keyboard);
        // the calculator chooser over the keyboard, and each screen it opens
        int width = keyboard.getResources().getDisplayMetrics().widthPixels;
        keyboard.suggestionStrip.findViewById(R.id.calculatorBtn).performClick();
        showFitted("Calculator", PopupHelper.calculatorDialog.getWindow().getDecorView(), width);
        String[] names = {"CalculatorStandard", "CalculatorScientific", "UnitConverter", "UnitConverterLength"};
        // Screen keys alternate with backBtn, and names advances only on non-back keys. For
        // example, stdCalBtn gives names[0], back is skipped, scientificCalculatorBtn gives
        // names[1], back is skipped, unitConverterBtn gives names[2] and length gives names[3].
        int[] keys = {R.id.stdCalBtn, R.id.backBtn, R.id.scientificCalculatorBtn, R.id.backBtn, R.id.unitConverterBtn, R.id.length};
        for (int i = 0, shown = 0; i < keys.length; i++) {
            PopupHelper.calculatorDialog.findViewById(keys[i]).performClick();
            if (keys[i] != R.id.backBtn) {
                showFitted(names[shown++], PopupHelper.calculatorDialog.getWindow().getDecorView(), width);
            }
        }
        PopupHelper.calculatorDialog.dismiss();
        keyboard.suggestionStrip.findViewById(R.id.gif_view_click).performClick();
        showKeyboard("KeyboardGifPanel", keyboard);
        // the first draw has the glyphs decoded on the emoji loader's thread: drawn again once they are
        Thread.sleep(500);
        // A fixed half second, then an idle, lets decoded glyphs posted to the main looper be
        // applied before the second capture.
        shadowOf(Looper.getMainLooper()).idle();
        showKeyboard("KeyboardGifPanel", keyboard);
        // a text sticker, from a field that takes images
        EditText chat = new EditText(RuntimeEnvironment.getApplication());
        chat.setText("Sat Sri Akal");
        chat.setSelection(chat.length());
        // The field accepts image/png content. Returning null tells Android the listener consumed
        // everything it was given.
        chat.setOnReceiveContentListener(new String[]{"image/png"}, (view, payload) -> null);
        // Restarting on the new field lets the sticker button see a field that takes images and
        // has text in it.
        KeyboardTest.startOn(keyboard, chat, editorInfo);
        keyboard.suggestionStrip.findViewById(R.id.textStickerBtn).performClick();
        showFitted("StickerPreview", SuggestionStripHalperView.stickerPreviewPopup.getContentView(), width);
        keyboard.inputLogic.suggestionThread.quit();
        // Quits the suggestion thread and waits up to five seconds for it, so it does not keep
        // running past the run.
        keyboard.inputLogic.suggestionThread.join(5000);
    }

    /** The keyboard at the screen's width (its keys are laid out for it) and its own height. */
    static void showKeyboard(String name, LatinIME keyboard) throws Exception {
        showFitted(name, keyboard.inputView, keyboard.getResources().getDisplayMetrics().widthPixels);
    }

    /** The view at this width and its own height. */
    static void showFitted(String name, View root, int width) throws Exception {
        // The width is exact but the height is only capped at 1920, so the measured height is the
        // view's own.
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        write(name, root, width, root.getMeasuredHeight());
    }

    static void show(String name, View root) throws Exception {
        // A fixed 1080 by 1920 frame, with both sides exact.
        draw(name, root, 1080, 1920);
    }

    static void draw(String name, View root, int width, int height) throws Exception {
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        write(name, root, width, height);
    }

    /** Lays the measured view out, draws it on white into target/screens/NAME.png and prints its texts. */
    static void write(String name, View root, int width, int height) throws Exception {
        // Requires a measure call first. Laying out at the origin with the measured frame gives
        // every child its place before drawing.
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Starts from white so transparent areas of the view come out white in the PNG.
        bitmap.eraseColor(Color.WHITE);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        // mkdirs is idempotent: an existing folder is left alone and its result is ignored.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect on the pixels written.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + name + " (" + file + ")");
        printTexts(root);
    }

    static void printTexts(View view) {
        // A view that is not VISIBLE is skipped along with its whole subtree, so hidden texts are
        // never printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped. Others print depth-first in child order, each indented by two
        // spaces.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
