/*
 * Checks the theme list opened from the hub. It covers the number of themes, that a tapped cell
 * stores its grid position as the theme id, and that a restarted keyboard takes that theme's
 * background, strip and text colours. It also checks that the chosen cell is marked when the list
 * is rebuilt. A running LatinIME comes from KeyboardTest.startOn, and its views are read through
 * the static keyboardSwitcher, with colours compared against resources. Other tests cover the cart
 * dialog's owner, the static tap counter reset by the interstitial check, and TintUtils.applyTint.
 */
package com.obdarel.eazytype.punjabi.free.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.android.inputmethod.latin.KeyboardTest;
import com.android.inputmethod.latin.LatinIME;
import com.obdarel.eazytype.punjabi.free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

import app.extras.CartDialog;
import app.tint.TintUtils;

/** The theme list opened from the hub, the choice it stores and the keyboard's look. */
@RunWith(RobolectricTestRunner.class)
public class ThemeListTest {

    /**
     * Goes through the hub entry and idles the main looper so the grid has been filled before the
     * test reads it.
     */
    private static ThemeListActivity openThemes() {
        MainSettingsActivity hub = Robolectric.buildActivity(MainSettingsActivity.class).setup().get();
        hub.findViewById(R.id.entry_themes).performClick();
        ThemeListActivity themes = Robolectric.buildActivity(ThemeListActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return themes;
    }

    /**
     * A GridView only holds child views for visible rows, so the position is scrolled into view
     * and the looper idled before getChildAt; the child index is relative to the first visible
     * position.
     */
    private static View cell(ThemeListActivity themes, int position) {
        GridView grid = themes.findViewById(R.id.themeGridView);
        grid.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
        return grid.getChildAt(position - grid.getFirstVisiblePosition());
    }

    private static String name(View cell) {
        return ((TextView) cell.findViewById(R.id.theme_name)).getText().toString();
    }

    /**
     * Resolves a colour resource through the given context, to compare with the colour the
     * keyboard applied.
     */
    private static int colour(Context context, int res) {
        return context.getResources().getColor(res);
    }

    @Test
    public void chosenThemeIsStoredMarkedAndTakenByTheRunningKeyboard() throws InterruptedException {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        field.setInputType(InputType.TYPE_CLASS_TEXT);
        LatinIME ime = KeyboardTest.startOn(null, field, new EditorInfo());
        // Before any choice, the keyboard background uses the ics colour.
        assertEquals(colour(ime, R.color.theme_ics_background), ((ColorDrawable) LatinIME.keyboardSwitcher.keyboardView.getBackground()).getColor());

        ThemeListActivity themes = openThemes();
        assertEquals(26, ((GridView) themes.findViewById(R.id.themeGridView)).getAdapter().getCount());
        // "Theme 19": grey keys with gold letters on a black strip
        View theme19 = cell(themes, 23);
        // Position 23 holds "Theme 19", so the stored id is the grid position, not the number in
        // the theme's name.
        assertEquals("Theme 19", name(theme19));
        theme19.performClick();
        assertEquals(23, PreferenceManager.getDefaultSharedPreferences(themes).getInt("keyboard_theme_id", 0));

        // Restarting on the same ime makes it read the new id, and the background, the strip and
        // the strip text then carry theme 19's colours.
        KeyboardTest.startOn(ime, field, new EditorInfo());
        assertEquals(colour(ime, R.color.theme_theme19_background), ((ColorDrawable) LatinIME.keyboardSwitcher.keyboardView.getBackground()).getColor());
        assertEquals(colour(ime, R.color.theme_theme19_strip), ((ColorDrawable) ime.suggestionStrip.getBackground()).getColor());
        assertEquals(colour(ime, R.color.theme_theme19_text), ime.suggestionStrip.textColor);
        KeyboardTest.stop(ime);

        // A freshly opened list prefixes the stored theme's name with a marker character.
        assertEquals("\u2713 Theme 19", name(cell(openThemes(), 23)));
    }

    @Test
    public void cartOpensTheStoreOverTheThemeList() {
        ThemeListActivity themes = openThemes();
        themes.findViewById(R.id.shoping_cart).performClick();
        assertSame(CartDialog.dialog, ShadowDialog.getLatestDialog());
        // The dialog's context wraps an activity, so its base context shows the store was opened
        // over the theme list.
        assertSame(themes, ((ContextWrapper) CartDialog.dialog.getContext()).getBaseContext());
    }

    @Test
    public void unfilledInterstitialPastTheGraceDaysResetsTheTapCount() {
        // clickCount is static, so the value set here carries into the activity the test builds.
        ThemeListActivity.clickCount = 5;
        openThemes();
        // Within the waiting period, opening the list leaves the count alone. Once the install
        // time is eleven days back, opening it resets the count to 0.
        assertEquals(5, ThemeListActivity.clickCount);
        RuntimeEnvironment.getApplication().getSharedPreferences("AdHandlerPref", Context.MODE_PRIVATE).edit()
                .putLong("InstallationTime", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(11)).commit();
        openThemes();
        assertEquals(0, ThemeListActivity.clickCount);
    }

    @Test
    public void applyTintSetsTheTintList() {
        // A one-element array lets the anonymous drawable hand back the tint it received, so the
        // test can check that the very same instance was passed through.
        final ColorStateList[] set = new ColorStateList[1];
        ColorDrawable drawable = new ColorDrawable(Color.WHITE) {
            @Override
            public void setTintList(ColorStateList tint) {
                set[0] = tint;
            }
        };
        ColorStateList red = ColorStateList.valueOf(Color.RED);
        TintUtils.applyTint(drawable, red, PorterDuff.Mode.SRC_IN);
        assertSame(red, set[0]);
    }
}
