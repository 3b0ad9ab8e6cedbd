/*
 * Keypad view that converts an area value between two units picked on spinners. After inflation,
 * every Button in its tree shares one key listener: digit, dot and backspace keys edit whichever
 * of the two fields was last tapped. The equal key reads firstField, scales it into the base unit
 * by the first spinner's position, scales it out by the second's, and writes the result to
 * secondField. The spinners are disabled; touch overlays open a popup list built from the area
 * array instead.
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

import input.punjabi.LongSlugFiles;
import com.obdarel.eazytype.punjabi.free.R;

import textinput.TextInputHelper;

import app.popup.PopupHelper;

/**
 * Layout for area unit converter
 */
public class UnitArea extends LinearLayout {
	
	// total number of dot
	public int dotCount;
	/**
	 * activeField is the target of the digit, dot and backspace keys and always refers to one of
	 * the other two fields once inflated.
	 */
	public EditText firstField, activeField, secondField;


	/**
	 * Their selected positions choose the scale factors applied by the equal key.
	 */
	public Spinner firstUnitSpinner, secondUnitSpinner;
	
	public UnitKeyListener keyListener;
	public FieldFocusListener focusListener;


	public LongSlugFiles unitConverter;

	public Context context = null;

	public UnitArea(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		
		// dotCount counts the points in activeField; tapping a field counts them again.
		dotCount = 0;
		
		// firstField is still null here, because views are looked up only in onFinishInflate,
		// which assigns activeField again.
		activeField = firstField;

		keyListener = new UnitKeyListener();
		focusListener = new FieldFocusListener();
	}

	/**
	 * Walks the view tree depth first, giving every Button at any depth the shared key listener;
	 * other views that are not groups are skipped.
	 */
	public final void bindButtons(ViewGroup viewGroup) {
		for(int i = 0;i<viewGroup.getChildCount();i++){
			View child = viewGroup.getChildAt(i);
			if(child instanceof Button)
				child.setOnClickListener(keyListener);
			else if(child instanceof ViewGroup)
				bindButtons((ViewGroup)child);
		}
	}

	@Override
	public final void onFinishInflate() {
		super.onFinishInflate();
		firstField = findViewById(R.id.item1);
		secondField = findViewById(R.id.item2);
		
		firstField.setOnClickListener(focusListener);
		secondField.setOnClickListener(focusListener);
		
		firstUnitSpinner = findViewById(R.id.spinner1);
		secondUnitSpinner = findViewById(R.id.spinner2);

		TextView touchSpinner1 = findViewById(R.id.touchspinner1);
		TextView touchSpinner2 = findViewById(R.id.touchspinner2);
		// Disabled and unclickable so a touch cannot open the spinners directly; the overlay text
		// views open the popup instead.
		firstUnitSpinner.setEnabled(false);
		firstUnitSpinner.setClickable(false);

		secondUnitSpinner.setEnabled(false);
		secondUnitSpinner.setClickable(false);

		activeField = firstField;
		touchSpinner2.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {

				PopupHelper.showSpinnerPopup(R.array.area,secondUnitSpinner);
				// Returning false leaves the touch unconsumed.
				return false;
			}
		});

		touchSpinner1.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {

				PopupHelper.showSpinnerPopup(R.array.area,firstUnitSpinner);
				return false;
			}
		});
		
		unitConverter = new LongSlugFiles();
		
		this.bindButtons(this);
		
		
		View backButton = findViewById(R.id.backBtn);

		// on clicking this button, view will return to the converter
		backButton.setOnClickListener(new ReturnToConverterListener());
	}



	private class FieldFocusListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			// The tapped field becomes the target, and dotCount is recounted from its text, so
			// "2.5" gives 1 and a later dot key is refused.
			activeField = (EditText) v;
			dotCount = activeField.getText().toString().contains(".") ? 1 : 0;
		}
		
	}

	private class UnitKeyListener implements OnClickListener {

		public void onClick(View v) {
			int id = v.getId();
			
			switch (id) {
			
			// Clear empties both fields but keeps activeField pointing where it was.
			case R.id.clear:

				firstField.setText("");
				secondField.setText("");
				dotCount = 0;
				break;
			case R.id.num0:
				TextInputHelper.appendText(activeField, new StringBuilder(), "0", activeField);
				break;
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
			case R.id.dot:
				// A second dot in the field is refused until clear, or a backspace over a dot,
				// resets the counter.
				if (dotCount == 0) {
					TextInputHelper.appendText(activeField, new StringBuilder(), ".", activeField);
					dotCount++;
				}
				break;
			case R.id.backSpace:
				// Backspace on an empty field does nothing; removing a trailing point, as "3." to
				// "3", lets the dot key work again.
				if (activeField.length() != 0) {
					String str = activeField.getText().toString();
					if (str.endsWith(".")) {
						dotCount = 0;
					}
					str = str.substring(0, str.length() - 1);
					activeField.setText(str);
				}
				break;
			case R.id.equal:

				double current;
				int spinPos1 = firstUnitSpinner.getSelectedItemPosition();
				int spinPos2 = secondUnitSpinner.getSelectedItemPosition();
				// An empty firstField, or one holding only a point, has nothing to convert. The
				// result always goes to secondField, whichever field is active.
				if (firstField.length() == 0 || firstField.getText().toString().equals("."))
					break;
				current = Double.parseDouble(firstField.getText().toString());
				
				// Equal positions skip both scalings, so "12" is written back as "12.0".
				if (spinPos1 != spinPos2) {
					// convert the value from the first unit to the base unit
					switch (spinPos1) {
					case 0:
						current /= 1E06;
						break;
					case 1:
						current /= 10000.0;
						break;
					case 2: // already in the base unit
						break;
					case 3:
						current *= 1E06;
						break;
					case 4:
						current *= 4046.86;
						break;
					case 5:
						current *= 10000.0;
						break;
					default:
						// Any position past 5 turns the input into 0.0.
						current = 0.0;
						break;
					}
					
					// convert the value from the base unit to the second unit
					switch (spinPos2) {
					case 0:
						current *= 1E06;
						break;
					case 1:
						current *= 10000.0;
						break;
					case 3:
						current /= 1E06;
						break;
					case 4:
						current /= 4046.86;
						break;
					case 5:
						current /= 10000.0;
						break;
					}
				}
				
				// Concatenation uses Double.toString, so very small or large results appear in
				// exponent form, as 1 from position 1 to 3 giving "1.0E-10".
				secondField.setText(current + "");
				
				break;
			}
		}
	}
}
