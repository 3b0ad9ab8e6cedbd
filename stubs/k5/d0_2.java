package k5;

import java.util.Arrays;
import java.util.Iterator;

/** Stand-in for the splitter library's pattern strategy: splits at each match, keeping empty parts. */
public final class d0_2 implements j6.o1_2 {
    private final j6.fe separator;

    public d0_2(int kind, j6.fe separator) {
        this.separator = separator;
    }

    @Override
    public Iterator h(strings.Splitter splitter, CharSequence sequence) {
        return Arrays.asList(separator.t.split(sequence, -1)).iterator();
    }
}
