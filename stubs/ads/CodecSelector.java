package ads;

import java.util.regex.Pattern;

/** Stand-in for ads SDK internal: the codec selector's pattern (digits). */
public final class CodecSelector {
    public static final Pattern PATTERN = Pattern.compile("\\d+");
}
