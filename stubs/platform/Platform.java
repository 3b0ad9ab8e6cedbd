package platform;

/** Stand-in for the language runtime's platform holder: IMPLEMENTATIONS is its suppressor and int-source maker. */
public final class Platform {
    public static final app.suppress.ThrowableSuppressor IMPLEMENTATIONS = new app.suppress.ThrowableSuppressor();
}
