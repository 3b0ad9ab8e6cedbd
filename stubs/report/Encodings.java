package report;

import java.nio.charset.Charset;

/** Stand-in for the crash-report SDK's text encoding (UTF-8). */
public final class Encodings {
    public static final Charset DEFAULT_CHARSET = Charset.forName("UTF-8");
}
