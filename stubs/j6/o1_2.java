package j6;

import java.util.Iterator;

/** Stand-in for the splitter library's strategy: the parts of a sequence. */
public interface o1_2 {
    Iterator h(strings.Splitter splitter, CharSequence sequence);
}
