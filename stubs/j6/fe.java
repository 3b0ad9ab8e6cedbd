package j6;

import java.util.regex.Pattern;

/** Stand-in for the splitter library's pattern holder (t = the pattern). */
public final class fe {
    public final Pattern t;

    public fe(Pattern pattern) {
        t = pattern;
    }

    @Override
    public String toString() {
        return t.toString();
    }
}
