/*
 * Joins two strings; Java concatenation writes a null operand as "null".
 */
package strings;

/** String helpers. */
public final class StringConcat {
    public static String concat(String first, String second) {
        return first + second;
    }
}
