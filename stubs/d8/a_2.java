package d8;

/** Stand-in for the language runtime's boxing helper. */
public final class a_2 {
    public static Object y(int value) {
        return Integer.valueOf(value);
    }
}
