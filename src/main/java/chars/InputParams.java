/*
 * Decides by lookup. A digit or a char in ATTACHED attaches, a char in SPACED takes a trailing
 * space, and anything else gets neither. For example, '(' attaches and '.' is spaced.
 */
package chars;

/** How a single punctuation mark picked from the strip joins the text around it. */
public final class InputParams {
    private static final String ATTACHED = "([{<\"'@#$\u20b9%&*+-_/=^";
    private static final String SPACED = ".,!?:;\u0964\u0965)]}";

    /** Opening marks, signs and digits: written with no space after them. */
    public static boolean attachesWithoutSpace(char c) {
        return Character.isDigit(c) || ATTACHED.indexOf(c) >= 0;
    }

    /** Sentence and closing marks: a space follows them. */
    public static boolean takesTrailingSpace(char c) {
        return SPACED.indexOf(c) >= 0;
    }
}
