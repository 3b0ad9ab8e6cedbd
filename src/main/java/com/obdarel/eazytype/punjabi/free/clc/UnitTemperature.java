/*
 * Shows a temperature converter that shares its keypad, field selection and back-button wiring
 * with the length screen. Digits and a single decimal point go into whichever of inputField or
 * resultField was last tapped. dotCount keeps the one-point rule for that field. Two disabled
 * spinners, changed through PopupHelper popups opened from overlaid TextViews, pick the source and
 * target among Celsius, Fahrenheit and kelvin. On equal, inputField is converted through kelvin
 * and written to resultField. Everything is looked up and bound in onFinishInflate.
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

import convert.TemperatureConverter;

import textinput.TextInputHelper;

import app.popup.PopupHelper;

public class UnitTemperature extends LinearLayout {

    public EditText inputField;
    public EditText resultField;

    /**
     * Number of decimal points in activeField, kept at 0 or 1; reset by clear or by backspacing
     * over a trailing point, and counted again when a field is tapped.
     */
    public int dotCount = 0;
    /**
     * The field the keypad edits; it becomes inputField once inflation ends, and a tap on either
     * field moves it there.
     */
    public EditText activeField;

    /**
     * Positions 0, 1 and 2 match the c, f and k cases in convert, so R.array.temperature must list
     * the units in that order.
     */
    public Spinner fromSpinner;
    public Spinner toSpinner;

    public Context context;
    public KeypadListener keypadListener;
    public FieldSelectListener fieldSelectListener;

    public TemperatureConverter temperatureConverter;


    public UnitTemperature(Context context, AttributeSet attrs) {
        super(context, attrs);
        activeField = inputField;
        keypadListener = new KeypadListener();
        fieldSelectListener = new FieldSelectListener();
        this.context = context;
    }

    /**
     * Gives every nested Button the keypad listener by recursing into each child ViewGroup.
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
     * Views are fetched before anything refers to them; backBtn is wired last so its listener
     * replaces the keypad one.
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

        // Disabling both spinners stops their own dropdown; unit changes come through the popups
        // opened from the TextViews laid over them.
        fromSpinner.setEnabled(false);
        fromSpinner.setClickable(false);

        toSpinner.setEnabled(false);
        toSpinner.setClickable(false);
        activeField = inputField;


        touchSpinner2.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returns false so the touch is not consumed by this listener.
                PopupHelper.showSpinnerPopup(R.array.temperature, toSpinner);
                return false;
            }
        });

        touchSpinner1.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                PopupHelper.showSpinnerPopup(R.array.temperature, fromSpinner);
                return false;
            }
        });

        temperatureConverter = new TemperatureConverter(12);

        bindKeypad(this);
        View backBtn = findViewById(R.id.backBtn);
        backBtn.setOnClickListener(new BackButtonListener());

    }

    /**
     * Dispatches on the pressed button's id; every digit case appends one character to activeField
     * through TextInputHelper.
     */
    private final class KeypadListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            switch (id) {
                case R.id.num1: {
                    TextInputHelper.appendText(activeField, new StringBuilder(), "1", activeField);
                }
                break;
                case R.id.num2: {
                    TextInputHelper.appendText(activeField, new StringBuilder(), "2", activeField);
                }
                break;
                case R.id.num3: {
                    TextInputHelper.appendText(activeField, new StringBuilder(), "3", activeField);
                }
                break;
                case R.id.num4: {
                    TextInputHelper.appendText(activeField, new StringBuilder(), "4", activeField);
                }
                break;
                case R.id.num5: {
                    TextInputHelper.appendText(activeField, new StringBuilder(), "5", activeField);
                }
                break;
                case R.id.num6: {
                    TextInputHelper.appendText(activeField, new StringBuilder(), "6", activeField);
                }
                break;
                case R.id.num7: {
                    TextInputHelper.appendText(activeField, new StringBuilder(), "7", activeField);
                }
                break;
                case R.id.num8: {
                    TextInputHelper.appendText(activeField, new StringBuilder(), "8", activeField);
                }
                break;
                case R.id.num9: {
                    TextInputHelper.appendText(activeField, new StringBuilder(), "9", activeField);
                }
                break;
                case R.id.num0: {
                    TextInputHelper.appendText(activeField, new StringBuilder(), "0", activeField);
                }
                break;
                // Resets dotCount along with both fields, since whichever field is active is now
                // empty.
                case R.id.clear: {
                    inputField.setText("");
                    resultField.setText("");
                    dotCount = 0;
                }
                break;
                case R.id.backSpace:
                    // Dropping a trailing point clears dotCount. For example, "21." becomes "21"
                    // and allows a new point; dropping a digit leaves the count alone.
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
                    // Only the first point per field is accepted; later presses do nothing until
                    // the point is deleted or cleared.
                    if (dotCount == 0) {
                        TextInputHelper.appendText(activeField, new StringBuilder(), ".", activeField);
                        dotCount++;
                    }
                    break;
                case R.id.equal: {
                    int idx1 = fromSpinner.getSelectedItemPosition();
                    int idx2 = toSpinner.getSelectedItemPosition();

                    // Reads inputField regardless of the active field; the result always goes to
                    // resultField. An empty field or a lone point has nothing to convert.
                    if (inputField.length() == 0 || inputField.getText().toString().equals("."))
                        break;
                    // "" + result uses Double.toString, so 100 °C to °F shows "212.0".
                    double value = Double.parseDouble(inputField.getText().toString());
                    double result = convert(value, idx1, idx2);
                    resultField.setText("" + result);
                }

            }
        }
    }

    /**
     * Tapping a field makes it active and sets dotCount from that field's text, 1 if it contains a
     * point and 0 otherwise.
     */
    private final class FieldSelectListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            activeField = (EditText) v;
            dotCount = activeField.getText().toString().contains(".") ? 1 : 0;
        }
    }

    public static final class BackButtonListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            PopupHelper.showDialog(R.layout.content_unit_coverter);

        }
    }

    // Converts through kelvin as the common base unit.
    private double convert(double inputValue, int fromIndex, int toIndex) {
        // Example: −40 °F gives (−40 + 459.67) × 5 / 9 = 233.15 K, and minus 273.15 that is −40
        // °C.
        double result = inputValue;

        // Equal positions skip both switches and return the input as typed.
        if (fromIndex != toIndex) {

            switch (fromIndex) {
                case 0://c
                    result = inputValue + 273.15;
                    break;
                case 1://f
                    result = (inputValue + 459.67) * 5.0 / 9.0;
                    break;
                case 2://k
                    result = inputValue;
                    break;
                // An unknown source position makes the intermediate kelvin value 0.0.
                default:
                    result = 0.0;
                    break;
            }

            // An unknown target position has no case, so the kelvin value is returned unchanged.
            switch (toIndex) {
                case 0://c
                    result = result - 273.15;
                    break;
                case 1://f
                    result = result * 9.0 / 5.0 - 459.67;
                    break;
                case 2://k
                    break;
            }

        }

        return result;

    }
}
