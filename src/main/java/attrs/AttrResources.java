/*
 * Gathers three generated styleable index arrays under StyleableIds; readers pass them to
 * obtainStyledAttributes and read each value at its styleable index.
 */
package attrs;

import com.obdarel.eazytype.punjabi.free.R;

/** The app's styleables that the strip and the voice panel read by index (res/values/attrs_keyboard.xml). */
public final class AttrResources {
    public static final class StyleableIds {
        public static final int[] suggestionStrip = R.styleable.SuggestionStripView;
        public static final int[] suggestionColors = R.styleable.SuggestionColors;
        public static final int[] keyboardView = R.styleable.KeyboardViewAttrs;
    }
}
