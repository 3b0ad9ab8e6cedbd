/*
 * Reports taps on URL spans in a TextView to a subclass callback instead of opening them; other
 * touch events keep LinkMovementMethod's handling.
 */
package app.extras;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public abstract class UrlClickMovementMethod extends LinkMovementMethod {

    public abstract void onUrlClicked();

    @Override
    public final boolean onTouchEvent(TextView textView, Spannable spannable, MotionEvent motionEvent) {
        if (motionEvent.getAction() != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(textView, spannable, motionEvent);
        }

        // Converts touch coordinates to layout coordinates by removing padding and adding scroll;
        // the view must already be laid out, because getLayout is dereferenced.
        int x = (int) motionEvent.getX();
        int y = (int) motionEvent.getY();
        x -= textView.getTotalPaddingLeft();
        y -= textView.getTotalPaddingTop();
        x += textView.getScrollX();
        y += textView.getScrollY();
        Layout layout = textView.getLayout();
        int line = layout.getLineForVertical(y);
        int off = layout.getOffsetForHorizontal(line, x);

        URLSpan[] spans = spannable.getSpans(off, off, URLSpan.class);
        // Every release is consumed, with or without a span, and never reaches super, so no span's
        // onClick runs.
        if (spans.length == 0) {
            return true;
        }

        spans[0].getURL();

        onUrlClicked();

        return true;
    }

}
