package auth;

import java.util.regex.Pattern;

/** Stand-in for a splitter library's splitter: the separator pattern. */
public class TokenSplitter {
    public final Pattern separator;

    public TokenSplitter(Pattern separator) {
        this.separator = separator;
    }
}
