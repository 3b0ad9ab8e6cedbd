package text;

import java.util.Iterator;

/** Stand-in for a splitter library's strategy. */
public interface SplitStrategy {
    Iterator iterator(auth.TokenSplitter splitter, CharSequence sequence);
}
