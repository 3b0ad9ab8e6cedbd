/*
 * Shows a length converter with a custom keypad that types into whichever of two EditText fields
 * was last tapped, tracked by activeField. dotCount records whether that field already holds a
 * decimal point, so only one point can be typed. Two disabled spinners choose the source and
 * target units, and TextViews laid over them open PopupHelper's list popup instead. Pressing equal
 * parses inputField, converts it through meters using the two selected positions, and writes the
 * number into resultField. All views are looked up and all listeners attached in onFinishInflate,
 * which must run before any key is handled.
 */
package com.obdarel.eazytype.punjabi.free.clc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.obdarel.eazytype.punjabi.free.R;

import util.LengthConverter;
import textinput.TextInputHelper;

import app.popup.PopupHelper;

public class UnitLength extends LinearLayout {

    public EditText inputField;
    public EditText resultField;

    /**
     * Number of decimal points in activeField, kept at 0 or 1. Clear resets it, and so does
     * backspacing over a trailing point, so a new point can be typed; tapping a field counts again.
     */
    public int dotCount = 0;
    /**
     * Target of the digit, point and backspace keys; it is set to inputField at the end of
     * inflation and changed only by tapping either field.
     */
    public EditText activeField;

    /**
     * Positions 0 to 8 match the unit cases in convert, so the order of R.array.length entries has
     * to match them.
     */
    public Spinner fromSpinner;
    public Spinner toSpinner;

    public Context context;
    public KeypadListener keypadListener;
    public FieldSelectListener fieldSelectListener;

    public LengthConverter lengthConverter;

    /**
     * Listeners are created here but attached only in onFinishInflate, because the child views do
     * not exist yet.
     */
    public UnitLength(Context context, AttributeSet attrs) {
        super(context, attrs);
        activeField = inputField;
        keypadListener = new KeypadListener();
        fieldSelectListener = new FieldSelectListener();
        this.context = context;
    }

    /**
     * Recursive walk that gives every Button below group, at any depth, the one keypad listener;
     * the EditTexts are not Buttons and keep their own click listener.
     */
    public final void bindKeypad(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);

            if (child instanceof Button) {
                child.setOnClickListener(keypadListener);
            } else if (child instanceof ViewGroup) {
                bindKeypad((ViewGroup) child);
            }
        }
    }

    /**
     * Order matters: the fields and spinners must be found before the touch listeners and keypad
     * refer to them, and bindKeypad must run before backBtn gets its own listener.
     */
    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();


        inputField = findViewById(R.id.item1);
        resultField = findViewById(R.id.item2);

        inputField.setOnClickListener(fieldSelectListener);
        resultField.setOnClickListener(fieldSelectListener);

        fromSpinner = findViewById(R.id.spinner1);
        toSpinner = findViewById(R.id.spinner2);

        TextView touchSpinner1 = findViewById(R.id.touchspinner1);
        TextView touchSpinner2 = findViewById(R.id.touchspinner2);

        // With the spinners disabled they cannot open their own dropdown, so the overlaid
        // TextViews are the only way to change the units from this view.
        fromSpinner.setEnabled(false);
        fromSpinner.setClickable(false);

        toSpinner.setEnabled(false);
        toSpinner.setClickable(false);
        activeField = inputField;



        touchSpinner2.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning false leaves the touch unconsumed, so the TextView's normal touch
                // handling still runs after the popup is requested.
                PopupHelper.showSpinnerPopup(R.array.length, toSpinner);
                return false;
            }
        });

        touchSpinner1.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                PopupHelper.showSpinnerPopup(R.array.length, fromSpinner);
                return false;
            }
        });

        lengthConverter = new LengthConverter();

        bindKeypad(this);

        // setOnClickListener replaces the keypad listener that bindKeypad gave this view if it is
        // a Button.
        View backBtn = findViewById(R.id.backBtn);
        backBtn.setOnClickListener(new BackButtonListener());

    }

    /**
     * One listener serves every keypad button and chooses its action from the view id; digits are
     * appended to activeField through TextInputHelper.
     */
    private final class KeypadListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            switch (id) {
                case R.id.num1:
                    TextInputHelper.appendText(activeField, new StringBuilder(), "1", activeField);

                    break;
                case R.id.num2:
                    TextInputHelper.appendText(activeField, new StringBuilder(), "2", activeField);

                    break;
                case R.id.num3:
                    TextInputHelper.appendText(activeField, new StringBuilder(), "3", activeField);

                    break;
                case R.id.num4:
                    TextInputHelper.appendText(activeField, new StringBuilder(), "4", activeField);

                    break;
                case R.id.num5:
                    TextInputHelper.appendText(activeField, new StringBuilder(), "5", activeField);

                    break;
                case R.id.num6:
                    TextInputHelper.appendText(activeField, new StringBuilder(), "6", activeField);

                    break;
                case R.id.num7:
                    TextInputHelper.appendText(activeField, new StringBuilder(), "7", activeField);

                    break;
                case R.id.num8:
                    TextInputHelper.appendText(activeField, new StringBuilder(), "8", activeField);

                    break;
                case R.id.num9:
                    TextInputHelper.appendText(activeField, new StringBuilder(), "9", activeField);

                    break;
                case R.id.num0:
                    TextInputHelper.appendText(activeField, new StringBuilder(), "0", activeField);

                    break;
                // Empties both fields whichever one is active, and leaves activeField where it
                // was.
                case R.id.clear:
                    inputField.setText("");
                    resultField.setText("");
                    dotCount = 0;
                    break;
                case R.id.backSpace:
                    // Removes one character. For example, "3.5" becomes "3." and dotCount stays 1;
                    // a second press removes the point, giving "3" and resetting dotCount so a new
                    // point can be typed.
                    if (activeField.length() != 0) {
                        String text = activeField.getText().toString();
                        if (text.endsWith(".")) {
                            dotCount = 0;
                        }
                        text = text.substring(0, text.length() - 1);
                        activeField.setText(text);
                    }
                    break;
                case R.id.dot:
                    // A field can begin with a bare "." here, which is why equal checks for a lone
                    // point.
                    if (dotCount == 0) {
                        TextInputHelper.appendText(activeField, new StringBuilder(), ".", activeField);
                        dotCount++;
                    }
                    break;
                case R.id.equal: {
                    int idx1 = fromSpinner.getSelectedItemPosition();
                    int idx2 = toSpinner.getSelectedItemPosition();

                    // Always converts inputField, whichever field is active, and always writes
                    // into resultField; an empty field or a lone point has nothing to convert.
                    if (inputField.length() == 0 || inputField.getText().toString().equals("."))
                        break;
                    // A trailing point still parses, so "5." gives 5.0. Double.toString picks the
                    // display form, so 1 m to nm shows "1.0E9".
                    double value = Double.parseDouble(inputField.getText().toString());
                    double result = convert(value, idx1, idx2);
                    resultField.setText("" + result);
                }

            }
        }
    }

    /**
     * Recounts the points in the tapped field, so the one-point rule follows the field now being
     * edited.
     */
    private final class FieldSelectListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            activeField = (EditText) v;
            dotCount = activeField.getText().toString().contains(".") ? 1 : 0;
        }
    }

    // Converts through meters as the common base unit.
    private double convert(double inputValue, int fromIndex, int toIndex) {
        // Example: 1 ft (from 6) to in (to 5) gives 1 / 3.28084 ≈ 0.3048 m, then × 39.3701 ≈ 12.0
        // in.
        double result = inputValue;

        // When both positions are the same, the input comes back unchanged with no round trip
        // through meters.
        if (fromIndex != toIndex) {
            switch (fromIndex) {
                case 0://nm
                    result = inputValue / 1E09;
                    break;
                case 1://mm
                    result = inputValue / 1000.0;
                    break;
                case 2://cm
                    result = inputValue / 100.0;
                    break;
                case 3://m
                    result = inputValue;
                    break;
                case 4://km
                    result = inputValue * 1000.0;
                    break;
                case 5://in
                    result = inputValue / 39.3701;
                    break;
                case 6://ft
                    result = inputValue / 3.28084;
                    break;
                case 7://yd
                    result = inputValue / 1.09361;
                    break;
                case 8://mile
                    result = inputValue / 0.000621371;
                    break;
                // An unknown source position gives 0.0, which then flows through the second
                // switch.
                default:
                    result = 0.0;
                    break;

            }

            // There is no default here, so an unknown target position returns the value in meters.
            switch (toIndex) {
                case 0://nm
                    result = result * 1E09;
                    break;
                case 1://mm
                    result = result * 1000.0;
                    break;
                case 2://cm
                    result = result * 100.0;
                    break;
                case 3://m
                    break;
                case 4://km
                    result = result / 1000.0;
                    break;
                case 5://in
                    result = result * 39.3701;
                    break;
                case 6://ft
                    result = result * 3.28084;
                    break;
                case 7://yd
                    result = result * 1.09361;
                    break;
                case 8://mile
                    result = result * 0.000621371;
                    break;

            }

        }

        return result;

    }

    /**
     * The back button asks PopupHelper to show R.layout.content_unit_coverter as a dialog; this
     * view itself is left as it is.
     */
    public static final class BackButtonListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            PopupHelper.showDialog(R.layout.content_unit_coverter);

        }
    }
}
