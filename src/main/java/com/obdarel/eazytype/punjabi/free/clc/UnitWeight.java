/*
 * Weight converter panel driven by its own on-screen keys: button taps type digits and a point
 * into whichever of two text fields was last tapped, and the equal key converts the first field's
 * number between the units picked in two spinners. onFinishInflate wires everything once the
 * children exist, so the view references and listeners hold nothing useful before inflation
 * finishes. The spinners are disabled and change only through popups opened by touching overlay
 * text views. Conversion passes through kilograms by spinner position, and the result lands in the
 * second field.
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

import convert.WeightConverter;

import com.obdarel.eazytype.punjabi.free.R;

import textinput.TextInputHelper;

import app.popup.PopupHelper;

public class UnitWeight extends LinearLayout {

    public Context context;

    public UnitWeight(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public EditText primaryInput;
    public EditText resultInput;
    public Spinner fromSpinner, toSpinner;
    /**
     * Allows one decimal point per field: the dot key appends only while this is 0, and tapping
     * a field counts the points in it again.
     */
    public int dotCount = 0;
    /**
     * The initializer runs while primaryInput is still null; onFinishInflate points this at the
     * first field, and selectListener later moves it to whichever field is tapped.
     */
    public EditText activeInput = primaryInput;
    public WeightConverter converter;

    /**
     * Shared by every Button under this layout through bindButtonListeners, so it dispatches on
     * the tapped view's id; ids not listed do nothing.
     */
    public View.OnClickListener keyListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int id = view.getId();
            switch (id) {
                case R.id.backSpace:
                    // Deleting a trailing point lifts the one-point limit again, so after "12."
                    // becomes "12" the dot key works once more.
                    if (activeInput.length() != 0) {
                        String s = activeInput.getText().toString();
                        if (s.endsWith("."))
                            dotCount = 0;
                        activeInput.setText(s.substring(0, s.length() - 1));
                    }
                    break;
                case R.id.clear:
                    primaryInput.setText("");
                    resultInput.setText("");
                    dotCount = 0;
                    break;
                case R.id.dot:
                    if (dotCount == 0) {
                        TextInputHelper.appendText(activeInput, new StringBuilder(), ".", activeInput);
                        dotCount++;
                    }
                    break;
                // Always converts the first field into the second, even when the second field is
                // the active one.
                case R.id.equal:
                    int firstPosition = fromSpinner.getSelectedItemPosition();
                    int lastPosition = toSpinner.getSelectedItemPosition();
                    // An empty field or a lone point has nothing to convert.
                    if (primaryInput.length() == 0 || primaryInput.getText().toString().equals("."))
                        break;

                    double result = convert(Double.parseDouble(primaryInput.getText().toString()), firstPosition, lastPosition);
                    // The double becomes text by concatenation, so whole results keep a trailing
                    // .0: 2500 from position 3 to position 4 gives "2.5", and 1000 gives "1.0".
                    resultInput.setText(result + "");
                    break;
                case R.id.num0:
                    TextInputHelper.appendText(activeInput, new StringBuilder(), "0", activeInput);
                    break;
                case R.id.num1:
                    TextInputHelper.appendText(activeInput, new StringBuilder(), "1", activeInput);
                    break;
                case R.id.num2:
                    TextInputHelper.appendText(activeInput, new StringBuilder(), "2", activeInput);
                    break;
                case R.id.num3:
                    TextInputHelper.appendText(activeInput, new StringBuilder(), "3", activeInput);
                    break;
                case R.id.num4:
                    TextInputHelper.appendText(activeInput, new StringBuilder(), "4", activeInput);
                    break;
                case R.id.num5:
                    TextInputHelper.appendText(activeInput, new StringBuilder(), "5", activeInput);
                    break;
                case R.id.num6:
                    TextInputHelper.appendText(activeInput, new StringBuilder(), "6", activeInput);
                    break;
                case R.id.num7:
                    TextInputHelper.appendText(activeInput, new StringBuilder(), "7", activeInput);
                    break;
                case R.id.num8:
                    TextInputHelper.appendText(activeInput, new StringBuilder(), "8", activeInput);
                    break;
                case R.id.num9:
                    TextInputHelper.appendText(activeInput, new StringBuilder(), "9", activeInput);
                    break;
            }
        }
    };

    /**
     * Attached to both text fields: a tap makes that field the target of later keys and recounts
     * its points, so each field keeps its own one-point limit.
     */
    public View.OnClickListener selectListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            activeInput = (EditText) view;
            dotCount = activeInput.getText().toString().contains(".") ? 1 : 0;
        }
    };

    /**
     * Runs after the layout's children are inflated, the first point at which findViewById can
     * return them; every reference the listeners use is set here.
     */
    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        primaryInput = findViewById(R.id.item1);
        resultInput = findViewById(R.id.item2);

        primaryInput.setOnClickListener(selectListener);
        resultInput.setOnClickListener(selectListener);

        fromSpinner = findViewById(R.id.spinner1);
        toSpinner = findViewById(R.id.spinner2);

        final TextView touchSpinner1 = findViewById(R.id.touchspinner1);
        TextView touchSpinner2 = findViewById(R.id.touchspinner2);

        // The spinners cannot be opened directly; only the popups started from the touch overlays
        // below change their selection.
        fromSpinner.setEnabled(false);
        fromSpinner.setClickable(false);
        toSpinner.setEnabled(false);
        toSpinner.setClickable(false);

        activeInput = primaryInput;
        touchSpinner2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning false leaves the event unconsumed, so other handling still runs; the
                // popup is requested for each touch event the overlay receives, such as press and
                // release.
                PopupHelper.showSpinnerPopup(R.array.weight, toSpinner);
                return false;
            }
        });

        touchSpinner1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                PopupHelper.showSpinnerPopup(R.array.weight, fromSpinner);
                return false;
            }
        });

        converter = new WeightConverter();

        // The walk runs before the back button listener is set, so if that view is a Button, the
        // next line replaces its keyListener.
        bindButtonListeners(this);

        findViewById(R.id.backBtn).setOnClickListener(new BackButtonListener());

    }

    /**
     * Depth-first walk: each Button anywhere below the group gets keyListener, other ViewGroups
     * are searched recursively, and plain views are skipped.
     */
    public final void bindButtonListeners(ViewGroup viewGroup) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View childView = viewGroup.getChildAt(i);
            if (childView instanceof Button) {
                childView.setOnClickListener(keyListener);
            } else if (childView instanceof ViewGroup) {
                bindButtonListeners((ViewGroup) childView);
            }
        }
    }

    /**
     * Equal positions return the value unchanged; otherwise the source position scales the value
     * into kilograms and the target position scales it out. Example: 5 at position 6 gives 5 /
     * 2.20462 = 2.268 kg, and target position 3 then gives 2268.0.
     */
    private double convert(double value, int firstItemPosition, int lastItemPosition) {
        double result = 0;
        if (firstItemPosition != lastItemPosition) {
            // Convert the value to kilograms (position 4), then to the target unit
            switch (firstItemPosition) {
                case 0:
                    value /= 1E06;
                    break;
                case 1:
                    value /= 100000.0;
                    break;
                case 2:
                    value /= 10000.0;
                    break;
                case 3:
                    value /= 1000.0;
                    break;
                case 4:
                    break;
                case 5:
                    value *= 1000.0;
                    break;
                case 6:
                    value /= 2.20462;
                    break;
                case 7:
                    value /= 35.274;
                    break;
                // A source position outside 0 to 7 zeroes the value, so the result is 0.0 whatever
                // the target.
                default:
                    value = 0.0;
                    break;
            }
            // Position 4 has no case because the value is already in kilograms; an unknown target
            // position also leaves it in kilograms.
            switch (lastItemPosition) {
                case 0:
                    value *= 1E06;

                    break;
                case 1:
                    value *= 100000.0;

                    break;
                case 2:
                    value *= 10000.0;
                    break;
                case 3:
                    value *= 1000.0;

                    break;
                case 5:

                    value /= 1000.0;
                    break;
                case 6:

                    value *= 2.20462;
                    break;
                case 7:

                    value *= 35.274;
                    break;
            }
            result = value;
        } else {
            result = value;
        }
        return result;
    }
}
