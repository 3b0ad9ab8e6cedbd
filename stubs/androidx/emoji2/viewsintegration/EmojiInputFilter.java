package androidx.emoji2.viewsintegration;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

/** Stand-in for the emoji view helper's input filter: text passes through unchanged. */
public final class EmojiInputFilter implements InputFilter {
    public final TextView textView;

    public EmojiInputFilter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Returning null keeps the typed text as it is; the library's filter also adds emoji spans
        // once emoji support has loaded.
        return null;
    }
}
