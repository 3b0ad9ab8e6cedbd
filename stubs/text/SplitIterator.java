package text;

import java.util.Arrays;
import java.util.Iterator;

/** Stand-in for a splitter library's iterator: the parts of the sequence between separators. */
public final class SplitIterator implements Iterator {
    private final Iterator<String> parts;

    public SplitIterator(auth.TokenSplitter splitter, CharSequence sequence) {
        parts = Arrays.asList(splitter.separator.split(sequence, -1)).iterator();
    }

    @Override
    public boolean hasNext() {
        return parts.hasNext();
    }

    @Override
    public Object next() {
        return parts.next();
    }
}
