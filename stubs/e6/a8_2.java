package e6;

/** Stand-in for the billing SDK's string helper: joins two strings in the given builder. */
public final class a8_2 {
    public static String b(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
