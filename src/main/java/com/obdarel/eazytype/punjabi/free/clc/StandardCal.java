package com.obdarel.eazytype.punjabi.free.clc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.android.inputmethod.latin.LatinIME;
import com.obdarel.eazytype.punjabi.free.R;

import initializer.CalcInitializer;

import textinput.TextInputHelper;

import app.popup.HistoryDbHelper;
import app.popup.ScientificCalculatorOps;

/**
 * Standard calculator keypad. formulaField holds the expression built so far, and displayField
 * holds the number being typed. An operator key moves that number into the formula.
 */
public class StandardCal extends LinearLayout {

    // For storing history
    public HistoryDbHelper dbHelper;
    // Popup window for showing database history
    public PopupWindow window = null;

    // Layout inflater for creating history layout
    public LayoutInflater inflater;

    // EditText instances for storing expression and solution
    public EditText formulaField, displayField;
    // Current input string and current expression
    public String currentInput, expression;

    // dot count for checking decimal point
    public int dotCount;

    public Double result;

    public Context context = null;

    public CalcKeyListener keyListener;

    public StandardCal(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        window = null;

        dotCount = 0;
        expression = "";
        currentInput = "";
        result = 0d;
        keyListener = new CalcKeyListener();
    }


    /**
     * Walks the view tree recursively and attaches keyListener to every Button at any depth; other
     * views are left alone.
     */
    public final void bindButtons(ViewGroup viewGroup) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof Button)
                child.setOnClickListener(keyListener);
            else if (child instanceof ViewGroup)
                bindButtons((ViewGroup) child);
        }
    }

    /**
     * If a number is being typed, it is appended to the formula with the operator, the display is
     * cleared, and dotCount is reset for the next number. With an empty display, the formula's
     * last character is swapped for the operator, so "5+" then "*" gives "5*". An empty formula is
     * left unchanged.
     */
    public static void appendOperator(StandardCal calculator, String operator) {
        if (calculator.displayField.length() != 0) {
            String text = calculator.displayField.getText().toString();

            calculator.formulaField.setText(calculator.formulaField.getText() + text + operator);
            calculator.displayField.setText("");
            calculator.dotCount = 0;

        } else {
            String text = calculator.formulaField.getText().toString();
            if (text.length() > 0) {
                text = text.substring(0, text.length() - 1);
                text += operator;
                calculator.formulaField.setText(text);
            }
        }
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        formulaField = findViewById(R.id.editText1);
        displayField = findViewById(R.id.editText2);
        dbHelper = new HistoryDbHelper(context);

        // Starting at "0" lets the dot key work before any digit, since it needs a non-empty
        // display.
        displayField.setText("0");

        this.bindButtons(this);


        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // get return to calculator button and add on clicklistener
        View returnToCal = findViewById(R.id.backBtn);
        returnToCal.setOnClickListener(new ReturnToCalcListener());

        // The popup starts with this view as content; the history key swaps in a History layout
        // before showing it. The setters below leave it MATCH_PARENT wide and WRAP_CONTENT high.
        window = new PopupWindow(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        // A PopupWindow needs a background drawable for outside touches to dismiss it, so this
        // view's own background is reused.
        window.setBackgroundDrawable(getBackground());
        window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Handles every keypad button; the view id decides what a press does.
     */
    class CalcKeyListener implements OnClickListener {

        public void onClick(View v) {
            int id = v.getId();
            // An error shown by the equal key gives way to the next key, so nothing is typed on it.
            if (displayField.getText().toString().equals("Invalid Expression"))
                displayField.setText("");

            switch (id) {
                case R.id.sqrt: {
                    if (displayField.length() != 0) {
                        currentInput = displayField.getText().toString();

                        // Wraps the whole display, so "9" becomes "sqrt(9)". Backspace later
                        // removes such a bracketed group in one press.
                        displayField.setText("sqrt(" + currentInput + ")");
                    }
                }
                break;
                case R.id.square: {
                    if (displayField.length() != 0) {
                        currentInput = displayField.getText().toString();

                        // Wraps the whole display, so "9" becomes "(9)^2".
                        displayField.setText("(" + currentInput + ")^2");
                    }
                }
                break;

                case R.id.minus: {
                    appendOperator(StandardCal.this, "-");
                    break;
                }
                case R.id.plus: {
                    appendOperator(StandardCal.this, "+");
                    break;
                }
                case R.id.divide: {
                    appendOperator(StandardCal.this, "/");
                    break;
                }
                case R.id.multiply: {
                    appendOperator(StandardCal.this, "*");
                    break;
                }
                case R.id.clear: {
                    formulaField.setText("");
                    displayField.setText("");
                    dotCount = 0;
                    expression = "";
                }
                break;
                case R.id.posneg: {
                    if (displayField.length() != 0) {
                        char sign;
                        String show = displayField.getText().toString();

                        // Toggles a leading minus: "5" becomes "-5" and "-5" becomes "5".
                        sign = show.toCharArray()[0];
                        if (sign == '-') {
                            show = show.substring(1);
                            displayField.setText(show);
                        } else {
                            show = "-" + show;
                            displayField.setText(show);
                        }
                    }
                }
                break;
                case R.id.equal: {

                    // With an empty display, expression keeps whatever it held from the last
                    // evaluation, and the pending formula text is not used.
                    if (displayField.length() != 0) {
                        currentInput = displayField.getText().toString();
                        expression = formulaField.getText().toString() + currentInput;
                    }

                    formulaField.setText("");

                    // An empty expression evaluates as "0.0", and that expression is kept out of
                    // history.
                    if (expression.length() == 0) {
                        expression = "0.0";
                    }

                    // create instance of Initializer class
                    CalcInitializer init = new CalcInitializer();


                    try {


                        // Entries are saved under "STANDARD", the same name the history key passes
                        // to loadHistory. Since result is a Double, "2+3" is stored as "2+3 =
                        // 5.0".
                        ScientificCalculatorOps calc = new ScientificCalculatorOps();
                        result = calc.evaluate(expression);

                        // save expression in history and set result in result field
                        if (!expression.equals("0.0"))
                            dbHelper.saveHistory("STANDARD", expression + " = " + result);
                        displayField.setText("" + result);

                    } catch (Exception ex) {
                        // Any evaluation failure leaves this text in the display, until the next
                        // key, and resets both the formula and the expression.
                        displayField.setText("Invalid Expression");
                        formulaField.setText("");
                        expression = "";
                        ex.printStackTrace();
                    }
                    // The dot key goes by what is shown now: a result such as "5.0" has its point.
                    dotCount = displayField.getText().toString().contains(".") ? 1 : 0;

                }
                break;
                case R.id.num0: {
                    TextInputHelper.appendText(displayField, new StringBuilder(), "0", displayField);
                }
                break;
                case R.id.num1: {
                    TextInputHelper.appendText(displayField, new StringBuilder(), "1", displayField);
                }
                break;
                case R.id.num2: {
                    TextInputHelper.appendText(displayField, new StringBuilder(), "2", displayField);
                }
                break;
                case R.id.num3: {
                    TextInputHelper.appendText(displayField, new StringBuilder(), "3", displayField);
                }
                break;
                case R.id.num4: {
                    TextInputHelper.appendText(displayField, new StringBuilder(), "4", displayField);
                }
                break;
                case R.id.num5: {
                   TextInputHelper.appendText(displayField, new StringBuilder(), "5", displayField);
                }
                break;
                case R.id.num6: {
                    TextInputHelper.appendText(displayField, new StringBuilder(), "6", displayField);
                }
                break;
                case R.id.num7: {
                    TextInputHelper.appendText(displayField, new StringBuilder(), "7", displayField);
                }
                break;
                case R.id.num8: {
                    TextInputHelper.appendText(displayField, new StringBuilder(), "8", displayField);
                }
                break;
                case R.id.num9: {
                    TextInputHelper.appendText(displayField, new StringBuilder(), "9", displayField);
                }
                break;
                case R.id.dot: {
                    // Only one dot per number, and only when the display is non-empty.
                    // appendOperator, clear and backspacing over a dot reset dotCount; the equal
                    // key sets it from the shown result.
                    if (dotCount == 0 && displayField.length() != 0) {
                        TextInputHelper.appendText(displayField, new StringBuilder(), ".", displayField);
                        dotCount++;
                    }
                }
                break;
                case R.id.backSpace: {
                    currentInput = displayField.getText().toString();
                    if (currentInput.length() > 0) {
                        if (currentInput.endsWith(".")) {
                            dotCount = 0;
                        }
                        // By default only the last character is dropped. A trailing ')' instead
                        // removes the whole bracketed group, as below.
                        String text = currentInput.substring(0, currentInput.length() - 1);

                        // Removing parenthesis from listCal content
                        if (currentInput.endsWith(")")) {

                            // take character array from listCal content
                            char[] array = currentInput.toCharArray();

                            // index for removing parenthesis from the listCal content
                            int index = array.length - 2;

                            // counter for checking closing and opening parathesis
                            int counts = 1;

                            // loop for checking closing and opening parathesis and do appropriate
                            // operation to remove it
                            for (int i = array.length - 2; i >= 0; i--) {

                                // Scans left from just before the last ')', counting nesting. When
                                // counts reaches 0 the matching '(' has been found, and everything
                                // from it on is cut, so "sqrt(2.5)" becomes "sqrt". A dot met
                                // during the scan resets dotCount.
                                if (array[i] == ')') {
                                    ++counts;
                                } else if (array[i] == '(') {
                                    --counts;
                                } else if (array[i] == '.') {
                                    dotCount = 0;
                                }

                                if (counts == 0) {
                                    index = i;
                                    break;
                                }

                            }

                            // substring content after removing the whole parenthesised part
                            text = currentInput.substring(0, index);

                        }


                        // Tidies what the cut leaves. A lone "-" is cleared, and text ending in
                        // "sqrt" is emptied because its argument is gone. A trailing "^" is
                        // dropped, so backspacing "(9)^2" to "(9)^" leaves "(9)".
                        if (text.equals("-")) {
                            text = "";
                        } else if (text.endsWith("sqrt")) {
                            text = "";
                        } else if (text.endsWith("^")) {
                            text = text.substring(0, text.length() - 1);
                        }

                        displayField.setText(text);

                    }
                }
                break;
                case R.id.openBracket: {
                    // An opening bracket goes into the formula; the closing one follows the
                    // number in the display, so "( 2 + 3 )" reads "(02+3)".
                    TextInputHelper.appendText(formulaField, new StringBuilder(), "(", formulaField);
                    break;
                }
                case R.id.closeBracket: {
                    TextInputHelper.appendText(displayField, new StringBuilder(), ")", displayField);
                    break;
                }
                // A fresh History layout is inflated on every press and loaded with the "STANDARD"
                // entries. Its close and back buttons both just dismiss the popup, replacing
                // History's do-nothing close listener.
                case R.id.history: { // show history in popup window

                    // set content layout file object in inflater class and take
                    // its reference in view object
                    History content = (History) inflater.inflate(R.layout.
                            calculator_content_history, null);

                    // set popup content view
                    window.setContentView(content);

                    // load history in listview
                    content.loadHistory("STANDARD");

                    // show popup window on screen
                    window.showAtLocation(LatinIME.instance.inputView, Gravity.BOTTOM, 0, 0);

                    // get close popup button id
                    View closePopup = content.findViewById(R.id.closePopup);

                    // set on click listener for this button
                    closePopup.setOnClickListener(new View.OnClickListener() {

                        public void onClick(View v) {
                            // dismiss popup on click on close button
                            window.dismiss();

                        }
                    });

                    // get return to calculator button id
                    View returnToCal = content.findViewById(R.id.backBtn);

                    // set on click listener for return to calculator button
                    returnToCal.setOnClickListener(new View.OnClickListener() {

                        public void onClick(View v) {
                            // dismiss popup window to return previous window
                            window.dismiss();

                        }
                    });


                }
                break;
                default: {
                    // The scientific keypad's keys carry their operator or function as a tag: an
                    // operator moves the display into the formula as "+" does, a function wraps
                    // the display as sqrt does, so "27" then cbrt gives "cbrt(27)".
                    Object tag = v.getTag();
                    if (tag instanceof String && ((String) tag).length() == 1) {
                        appendOperator(StandardCal.this, (String) tag);
                    } else if (tag instanceof String && displayField.length() != 0) {
                        displayField.setText(tag + "(" + displayField.getText() + ")");
                    }
                }
            }

        }
    }

}
