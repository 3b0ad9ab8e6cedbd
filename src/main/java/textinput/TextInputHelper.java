/*
 * Sets the text of a keypad field from a source field's text with one more string appended.
 */
package textinput;

import android.widget.EditText;

/** The calculator and converter keypads type through this. */
public final class TextInputHelper {

    /** Writes src's text followed by s into dst. */
    public static void appendText(EditText src, StringBuilder sb, String s, EditText dst) {
        // sb is not cleared first, so anything already in it comes before src's text. With an
        // empty builder, "12" and "3" give "123".
        sb.append(src.getText());
        sb.append(s);
        dst.setText(sb.toString());
    }
}
