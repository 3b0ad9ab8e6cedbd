/*
 * Exercises the calculator dialog that the keyboard's strip opens. Before each test the keyboard
 * is started on a text field with the calculator preference written, and the strip's calculator
 * button is tapped. Every helper finds views in PopupHelper.calculatorDialog's decor view and
 * first asserts the dialog is still showing. Keys are tapped by id or by tag, the main looper is
 * idled after each batch of ids, and results are read back from the display fields. convert and
 * pick walk the converter screens and the spinner popup, then tap back twice to return to the
 * chooser.
 */
package com.obdarel.eazytype.punjabi.free.clc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.android.inputmethod.latin.KeyboardTest;
import com.android.inputmethod.latin.LatinIME;
import com.obdarel.eazytype.punjabi.free.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.popup.PopupHelper;
import app.popup.ScientificCalculatorOps;
import utils.KeyboardUtils;

/** The calculators as the keyboard's strip opens them: keys tapped in the dialog over the keyboard. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {
    LatinIME ime;

    @Before
    public void openTheChooser() {
        // The preference cache is cleared, so the keyboard reloads preferences and sees the value
        // committed next.
        KeyboardUtils.preferences = null;
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("hide_clc_icon_from_keyboard", true).commit();
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        field.setInputType(InputType.TYPE_CLASS_TEXT);
        EditorInfo editorInfo = new EditorInfo();
        editorInfo.packageName = "com.example.target";
        ime = KeyboardTest.startOn(null, field, editorInfo);
        ime.suggestionStrip.findViewById(R.id.calculatorBtn).performClick();
    }

    @After
    public void stopSuggestions() throws InterruptedException {
        KeyboardTest.stop(ime);
    }

    View screen() {
        // Every lookup fails at once if an earlier tap closed the dialog.
        assertTrue(PopupHelper.calculatorDialog.isShowing());
        return PopupHelper.calculatorDialog.getWindow().getDecorView();
    }

    void tap(int... ids) {
        for (int id : ids) {
            screen().findViewById(id).performClick();
        }
        // Idles once, after all the ids in the batch have been clicked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    void tapTag(String tag) {
        // Scientific keys are found by tag. No idle follows, so the caller's next tap call does
        // it.
        screen().findViewWithTag(tag).performClick();
    }

    String text(int id) {
        return ((TextView) screen().findViewById(id)).getText().toString();
    }

    @Test
    public void theChooserOpensEachScreenAndBackAndCloseLeadOut() {
        tap(R.id.stdCalBtn);
        // Only the standard calculator's display sits directly inside a StandardCal.
        assertTrue(screen().findViewById(R.id.editText2).getParent() instanceof StandardCal);
        tap(R.id.backBtn, R.id.scientificCalculatorBtn);
        assertNotNull(screen().findViewWithTag("cbrt"));
        tap(R.id.backBtn, R.id.unitConverterBtn, R.id.length);
        // Back from the length screen returns to the converter list, which holds the temperature
        // entry. A second back returns to the chooser.
        assertTrue(screen().findViewById(R.id.item1).getParent().getParent() instanceof UnitLength);
        tap(R.id.backBtn);
        assertNotNull(screen().findViewById(R.id.tempearture));
        tap(R.id.backBtn);
        tap(R.id.closePopup);
        assertFalse(PopupHelper.calculatorDialog.isShowing());
    }

    @Test
    public void theStandardCalculatorEvaluatesWhatItsKeysBuild() {
        tap(R.id.stdCalBtn);
        // 12 + 3 × 2 shows 18.0, not the left-to-right 30, so multiplication binds first.
        tap(R.id.num1, R.id.num2, R.id.plus, R.id.num3, R.id.multiply, R.id.num2, R.id.equal);
        assertEquals("18.0", text(R.id.editText2));
        tap(R.id.dot); // the shown result has its point already
        assertEquals("18.0", text(R.id.editText2));
        // The square root applies to the 9 that was typed: √9 = 3.0.
        tap(R.id.clear, R.id.num9, R.id.sqrt, R.id.equal);
        assertEquals("3.0", text(R.id.editText2));
        // ")" follows the pending number (it went into the formula before it)
        tap(R.id.clear, R.id.openBracket, R.id.num2, R.id.plus, R.id.num3, R.id.closeBracket, R.id.equal);
        assertEquals("5.0", text(R.id.editText2));
        // An unclosed bracket leaves an expression the evaluator rejects, shown as text in the
        // display.
        tap(R.id.clear, R.id.openBracket, R.id.num2, R.id.equal);
        assertEquals("Invalid Expression", text(R.id.editText2));
        // The two backspaces remove both the 5 and the sign posneg added, so only 9 is squared:
        // 81.0.
        tap(R.id.clear, R.id.num5, R.id.posneg, R.id.backSpace, R.id.backSpace, R.id.num9, R.id.square, R.id.equal);
        assertEquals("81.0", text(R.id.editText2));
    }

    @Test
    public void resultsAreKeptInTheHistoryUntilCleared() {
        tap(R.id.stdCalBtn);
        tap(R.id.num4, R.id.divide, R.id.num8, R.id.equal, R.id.history);
        StandardCal cal = (StandardCal) screen().findViewById(R.id.editText2).getParent();
        View history = cal.window.getContentView();
        ListView list = history.findViewById(R.id.listView);
        assertEquals(1, list.getAdapter().getCount());
        // One calculation makes one history entry, stored as the exact string shown.
        assertEquals("04/8 = 0.5", list.getAdapter().getItem(0));

        history.findViewById(R.id.clearHistoryBtn).performClick();
        // After clearing, the adapter still holds one row: a placeholder message.
        assertEquals("There is  no history yet", list.getAdapter().getItem(0));
        history.findViewById(R.id.backBtn).performClick();
        assertFalse(cal.window.isShowing());
    }

    @Test
    public void theScientificKeysWrapTheDisplayOrActAsOperators() {
        tap(R.id.scientificCalculatorBtn);
        tap(R.id.num2, R.id.num7);
        // The cube root wraps the typed 27, so equal gives 3.0.
        tapTag("cbrt");
        tap(R.id.equal);
        assertEquals("3.0", text(R.id.editText2));
        tap(R.id.clear, R.id.num2);
        // ^ acts as an operator between the 2 typed before it and the 10 typed after it: 2^10 =
        // 1024.0.
        tapTag("^");
        tap(R.id.num1, R.id.num0, R.id.equal);
        assertEquals("1024.0", text(R.id.editText2));
    }

    @Test
    public void theEvaluatorAddsDegreeFunctionsToTheLibrarysOwn() {
        ScientificCalculatorOps ops = new ScientificCalculatorOps();
        // The degree variants answer in degrees: asind(1) is 90 and atand(1) is 45. acosd(2) is
        // outside the domain and gives NaN.
        assertEquals(90.0, ops.evaluate("asind(1)"), 1e-9);
        assertEquals(45.0, ops.evaluate("atand(1)"), 1e-9);
        assertTrue(Double.isNaN(ops.evaluate("acosd(2)")));
    }

    /** Picks the units through the labels over the spinners, types the value and converts. */
    String convert(int category, int from, int to, int... keys) {
        tap(R.id.unitConverterBtn, category);
        pick(R.id.touchspinner1, from);
        pick(R.id.touchspinner2, to);
        tap(keys);
        tap(R.id.equal);
        String result = text(R.id.item2);
        // The first back leaves the converter for the list, the second leaves the list for the
        // chooser, so the next convert starts from the same place.
        tap(R.id.backBtn, R.id.backBtn);
        return result;
    }

    void pick(int label, int row) {
        // The label opens the spinner popup on ACTION_DOWN, so a touch event is sent rather than a
        // click.
        screen().findViewById(label).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        ViewGroup rows = PopupHelper.spinnerPopup.getContentView().findViewById(R.id.spinnerPopupContainer);
        rows.getChildAt(row).performClick();
        // Picking a row must also close the popup, or the next pick would find the old one.
        assertFalse(PopupHelper.spinnerPopup.isShowing());
    }

    @Test
    public void eachConverterConvertsBetweenThePickedUnits() {
        assertEquals("1000.0", convert(R.id.length, 4, 3, R.id.num1));
        assertEquals("0.809372", convert(R.id.area, 4, 5, R.id.num2));
        assertEquals("1000.0", convert(R.id.weight, 4, 3, R.id.num1));
        // The temperature result keeps the full double, rounding error included, while the area
        // result is shorter.
        assertEquals("100.00000000000006", convert(R.id.tempearture, 1, 0, R.id.num2, R.id.num1, R.id.num2));
    }

    static final int[] CONVERTERS = {R.id.length, R.id.area, R.id.weight, R.id.tempearture};

    @Test
    public void equalWithAnEmptyFieldOrALonePointConvertsNothing() {
        for (int category : CONVERTERS) {
            // Equal is pressed twice, once on an empty field and once after a lone point, and
            // neither may write a result.
            tap(R.id.unitConverterBtn, category, R.id.equal, R.id.dot, R.id.equal);
            assertEquals("", text(R.id.item2));
            tap(R.id.backBtn, R.id.backBtn);
        }
    }

    @Test
    public void eachConverterFieldTakesItsOwnPoint() {
        for (int category : CONVERTERS) {
            // The point typed in item1 does not block one in item2 after the focus moves there,
            // and the same holds back in item1.
            tap(R.id.unitConverterBtn, category, R.id.num1, R.id.dot, R.id.item2, R.id.num2, R.id.dot);
            assertEquals("2.", text(R.id.item2));
            tap(R.id.item1, R.id.dot);
            assertEquals("1.", text(R.id.item1));
            tap(R.id.backBtn, R.id.backBtn);
        }
    }
}
