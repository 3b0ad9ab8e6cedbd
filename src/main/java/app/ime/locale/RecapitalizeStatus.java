/*
 * Sets up the starting state of a recapitalize cycle: rotationStyleIndex points at the last
 * ROTATION_STYLE entry equal to 3, the cursor bounds are unset, and isStarted is false once the
 * constructor returns.
 */
package app.ime.locale;

import java.util.Locale;

public final class RecapitalizeStatus {
    public static final int[] ROTATION_STYLE = {0, 1, 2, 3};

    public int rotationStyleIndex;
    public int cursorStartIndex;
    public int cursorEndIndex;
    public boolean isStarted;

    /**
     * This starts true, so the constructor's setup branch always runs.
     */
    public boolean isEnabled = true;

    public RecapitalizeStatus() {
        Locale.getDefault();
        if (isEnabled) {
            // Both bounds start at -1.
            cursorStartIndex = -1;
            cursorEndIndex = -1;
            int i;
            // index of the last style equal to 3
            for (i = 3; i > 0 && ROTATION_STYLE[i] != 3; i--) {}
            // With ROTATION_STYLE as declared, this is always 3.
            rotationStyleIndex = i;
            isStarted = true;
        }
        isStarted = false;
    }
}
