package va;

/** Stand-in for the language runtime's null checks (d, e name the parameter) and equality (a). */
public final class e_2 {
    public static void d(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
    }

    public static void e(Object value, String name) {
        d(value, name);
    }

    public static boolean a(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }
}
