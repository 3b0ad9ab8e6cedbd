package j8;

/** Stand-in for the sign-in SDK's error-text to Status mapping: a failure Status (code 17025, as strings.Splitter reports failures) carrying the text. */
public final class i_2 {
    public static com.google.android.gms.common.api.Status a(String message) {
        return new com.google.android.gms.common.api.Status(message, 17025);
    }
}
