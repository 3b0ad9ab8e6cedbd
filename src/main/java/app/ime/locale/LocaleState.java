package app.ime.locale;

import java.util.Locale;

public final class LocaleState {
    public static final int[] LEVELS = {0, 1, 2, 3};

    public int index;
    public int startIndex;
    public int endIndex;
    public boolean hasSubtype;

    public boolean enabled = true;

    public LocaleState() {
        Locale.getDefault();
        if (enabled) {
            // Both bounds start at -1.
            startIndex = -1;
            endIndex = -1;
            int i;
            // index of the last level equal to 3
            for (i = 3; i > 0 && LEVELS[i] != 3; i--) {}
            // With LEVELS as declared, this is always 3.
            index = i;
            hasSubtype = true;
        }
        hasSubtype = false;
    }
}
