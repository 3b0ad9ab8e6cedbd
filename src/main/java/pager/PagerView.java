/*
 * Builds the emoji pages of the GIF panel lazily and shows one at a time. setTabs must come first,
 * because each page adds a tab to that row and a tapped emoji is sent through those keys. refresh
 * creates the pages only once the emoji catalogue exists, and it rebuilds page 0 from the picked
 * list on every call. Tabs and emoji cells share onClick and are told apart by their tag type: an
 * Integer page index or an Emoji.
 */
package pager;

import android.content.Context;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.obdarel.eazytype.punjabi.free.R;

import java.util.ArrayList;

import emoji.Category;
import emoji.Emoji;
import emoji.EmojiManager;
import metrics.Metrics;

/**
 * The GIF panel's pages (its children): one shows at a time. Page 0 holds the emoji picked here,
 * latest first; each page after it holds one category of the app's emoji catalogue (EmojiManager), with a
 * tab for each page. A tap on an emoji writes it through the keyboard's keys.
 */
public final class PagerView extends FrameLayout implements View.OnClickListener {
    /**
     * Remembered so that refresh can show the same page again after rebuilding page 0.
     */
    private int pageIndex;
    /**
     * Newest pick first, each emoji at most once.
     */
    private final ArrayList<Emoji> picked = new ArrayList<>();
    private ViewGroup tabs;
    /**
     * Null until setTabs is called; a tapped emoji before then would fail in onClick.
     */
    private KeyboardView.OnKeyboardActionListener keys;

    public PagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The row that gets a tab for each page, and the keyboard that writes a tapped emoji. */
    public void setTabs(ViewGroup tabs, KeyboardView.OnKeyboardActionListener keys) {
        this.tabs = tabs;
        this.keys = keys;
    }

    /**
     * Rebuilds page 0 and shows the current page again. The pages are made at the first call
     * once the catalogue is loaded (the app loads it on a thread of its own).
     */
    public void refresh() {
        Category[] categories = EmojiManager.instance == null ? null : EmojiManager.instance.categories;
        // A call made before the catalogue has loaded builds nothing, and the first call after it
        // has loaded builds every page. The child-count check keeps later calls from adding pages
        // twice.
        if (getChildCount() == 0 && categories != null) {
            // Page 0 starts empty; the block below fills it from picked.
            addPage(R.drawable.emoji_category_recent);
            for (Category category : categories) {
                ((ViewGroup) addPage(category.getIcon())).addView(grid(category.getEmojis()));
            }
        }
        if (getChildCount() > 0) {
            // Page 0 is cleared and rebuilt on every call, so its order always follows picked.
            ViewGroup recent = (ViewGroup) getChildAt(0);
            recent.removeAllViews();
            recent.addView(grid(picked.toArray(new Emoji[0])));
        }
        // New pages are added visible; applying the index again hides all pages except the current
        // one.
        setPageIndex(pageIndex);
    }

    /**
     * Needs tabs set, since every page adds its own tab to that row.
     */
    private View addPage(int icon) {
        ImageView tab = new ImageView(getContext());
        tab.setImageResource(icon);
        // The child count before addView equals this page's index, so tab i opens child i.
        tab.setTag(getChildCount());
        tab.setOnClickListener(this);
        // A width of 0 with weight 1 gives every tab an equal share of the row.
        tabs.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        View page = new ScrollView(getContext());
        addView(page);
        return page;
    }

    /**
     * The cells wrap into rows of square cells; the grid is placed in the page's ScrollView so
     * long categories scroll.
     */
    private View grid(Emoji[] emojis) {
        FlexboxLayout grid = new FlexboxLayout(getContext());
        grid.setFlexWrap(FlexWrap.WRAP);
        int side = Metrics.cellWidth(getContext());
        for (Emoji emoji : emojis) {
            ImageView cell = new ImageView(getContext());
            cell.setImageDrawable(emoji.getDrawable(getContext()));
            // The Emoji tag is what onClick uses to tell a cell from a tab.
            cell.setTag(emoji);
            cell.setOnClickListener(this);
            grid.addView(cell, new FlexboxLayout.LayoutParams(side, side));
        }
        return grid;
    }

    /** A tab shows its page; an emoji is written (after the word being typed) and put first on page 0. */
    @Override
    public void onClick(View view) {
        // Only tabs carry an Integer tag.
        if (view.getTag() instanceof Integer) {
            setPageIndex((Integer) view.getTag());
            return;
        }
        Emoji emoji = (Emoji) view.getTag();
        // The text goes through the keyboard listener, so it lands after the word being typed, as
        // the test with 'h' shows.
        keys.onText(emoji.unicode);
        // Removing before inserting moves a repeated emoji to the front instead of listing it
        // twice. After picks A then B, page 0 shows B, A.
        picked.remove(emoji);
        picked.add(0, emoji);
        // Rebuilds page 0 at once and keeps the current page visible.
        refresh();
    }

    /**
     * An index outside 0..childCount-1 hides every page.
     */
    public void setPageIndex(int index) {
        pageIndex = index;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == index ? VISIBLE : GONE);
        }
    }
}
