package e6;

import java.io.File;
import java.io.FileFilter;
import java.util.regex.Pattern;

/** Stand-in for ads SDK internal: a file filter by name pattern */
public final class qp1 implements FileFilter {
    public final Pattern pattern;

    public qp1(Pattern pattern) {
        this.pattern = pattern;
    }

    @Override
    public boolean accept(File file) {
        return pattern.matcher(file.getName()).matches();
    }
}
