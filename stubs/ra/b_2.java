package ra;

/** Stand-in for the language runtime's platform holder: a is its suppressor and int-source maker. */
public final class b_2 {
    public static final app.suppress.ThrowableSuppressor a = new app.suppress.ThrowableSuppressor();
}
