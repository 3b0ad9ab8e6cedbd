package pager;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The GIF panel's pages (its children): one shows at a time. */
public final class PagerView extends FrameLayout {
    private int pageIndex;

    public PagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the current page again, after pages were added or removed. */
    public void refresh() {
        setPageIndex(pageIndex);
    }

    public void setPageIndex(int index) {
        pageIndex = index;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == index ? VISIBLE : GONE);
        }
    }
}
