/*
 * Shows a fixed 236 by 58 dp popup whose content view draws a background and a small arrow, and
 * which closes when the menu key is released. ScrollTrackingPopup uses reflection to swap
 * PopupWindow's built-in scroll listener for a no-op. It then registers the captured listener
 * itself on the view tree of whichever anchor it is shown against. It detaches that listener on
 * dismiss or when shown at a fixed location. The outer class extends ListTouchHook but never
 * claims a touch.
 */
package popup;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.obdarel.eazytype.punjabi.free.R;

import java.lang.reflect.Field;

import listener.ListTouchHook;
import listener.PopupListener;

import metrics.DisplayUnits;

public final class StickerMenuPopup extends ListTouchHook {
    public final View anchor;
    public StickerBackView contentView;
    public ScrollTrackingPopup popup;

    /**
     * Null when PopupWindow has no field by that name; in that case nothing is swapped,
     * scrollListener stays null and the popup keeps its default scroll handling.
     */
    public static final Field scrollListenerField = findScrollListenerField();
    /**
     * Installed in place of PopupWindow's listener, so the captured listener runs only where
     * attachScrollListener registers it.
     */
    public static final ViewTreeObserver.OnScrollChangedListener noOpScrollListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public final void onScrollChanged() {
        }
    };

    private static Field findScrollListenerField() {
        try {
            Field declaredField = PopupWindow.class.getDeclaredField("mOnScrollChangedListener");
            declaredField.setAccessible(true);
            return declaredField;
        } catch (NoSuchFieldException unused) {
            return null;
        }
    }

    public StickerMenuPopup(View view, PopupListener listener) {
        super(0);
        this.anchor = view;
        DisplayUnits.dpToPx(view.getContext(), 34.0f);
        this.contentView = new StickerBackView(view.getContext());
        this.popup = new ScrollTrackingPopup(this.contentView, DisplayUnits.dpToPx(view.getContext(), 236.0f), DisplayUnits.dpToPx(view.getContext(), 58.0f));
        this.popup.setOutsideTouchable(true);
        this.popup.setClippingEnabled(true);
        this.popup.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
        this.popup.setSoftInputMode(0);
        // The content view must be focusable to receive key events, which MenuKeyListener uses to
        // dismiss the popup.
        this.popup.getContentView().setFocusableInTouchMode(true);
        this.popup.getContentView().setOnKeyListener(new MenuKeyListener(this));
    }

    @Override
    public final boolean takesTouch(MotionEvent motionEvent, RecyclerView recyclerView) {
        motionEvent.getX();
        motionEvent.getY();
        // Returning false leaves every touch to the RecyclerView.
        return false;
    }

    public final class ScrollTrackingPopup extends PopupWindow {
        public ViewTreeObserver observedTree;
        public ViewTreeObserver.OnScrollChangedListener scrollListener;

        public ScrollTrackingPopup(StickerBackView view, int width, int height) {
            super(view, width, height);
            // Swap PopupWindow's own scroll listener for a no-op; it is attached to the anchor's tree by hand.
            if (StickerMenuPopup.scrollListenerField != null) {
                // If the reflective read or write fails, scrollListener is reset to null, so
                // attachScrollListener does nothing for this popup.
                try {
                    this.scrollListener = (ViewTreeObserver.OnScrollChangedListener) StickerMenuPopup.scrollListenerField.get(this);
                    StickerMenuPopup.scrollListenerField.set(this, StickerMenuPopup.noOpScrollListener);
                } catch (Exception unused) {
                    this.scrollListener = null;
                }
            }
        }

        /**
         * Keeps the captured listener registered on at most one tree, that of the view passed in.
         * A view with no window token is not attached, so its tree counts as null and the listener
         * is only detached. Nothing changes when the tree is the same, which avoids adding the
         * listener twice.
         */
        public final void attachScrollListener(View view) {
            if (this.scrollListener != null) {
                ViewTreeObserver viewTreeObserver = null;
                if (view.getWindowToken() != null) {
                    viewTreeObserver = view.getViewTreeObserver();
                }
                if (viewTreeObserver != this.observedTree) {
                    ViewTreeObserver previousTree = this.observedTree;
                    // Removing a listener from a ViewTreeObserver that is no longer alive throws,
                    // so a dead tree is simply dropped.
                    if (previousTree != null && previousTree.isAlive()) {
                        this.observedTree.removeOnScrollChangedListener(this.scrollListener);
                    }
                    this.observedTree = viewTreeObserver;
                    if (viewTreeObserver != null) {
                        viewTreeObserver.addOnScrollChangedListener(this.scrollListener);
                    }
                }
            }
        }

        @Override
        public final void dismiss() {
            // Focus is cleared before the window goes away, and any exception from the base
            // dismiss is swallowed so the listener cleanup below still runs.
            setFocusable(false);
            try {
                super.dismiss();
            } catch (Exception unused) {
            }
            if (this.scrollListener != null && this.observedTree != null) {
                if (this.observedTree.isAlive()) {
                    this.observedTree.removeOnScrollChangedListener(this.scrollListener);
                }
                this.observedTree = null;
            }
        }

        @Override
        public final void showAsDropDown(View view, int xOffset, int yOffset) {
            try {
                // The listener is attached only after the popup is shown; if showing throws, the
                // error is printed and nothing is attached.
                super.showAsDropDown(view, xOffset, yOffset);
                attachScrollListener(view);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public final void showAtLocation(View view, int gravity, int x, int y) {
            super.showAtLocation(view, gravity, x, y);
            // A popup placed at fixed coordinates has no anchor to follow, so the scroll listener
            // is detached from any earlier anchor's tree.
            if (this.scrollListener != null && this.observedTree != null) {
                if (this.observedTree.isAlive()) {
                    this.observedTree.removeOnScrollChangedListener(this.scrollListener);
                }
                this.observedTree = null;
            }
        }

        @Override
        public final void update(View view, int xOffset, int yOffset, int width, int height) {
            // Updating against a view can change the anchor, so the listener moves to that view's
            // tree.
            super.update(view, xOffset, yOffset, width, height);
            attachScrollListener(view);
        }

        @Override
        public final void update(View view, int width, int height) {
            // Same re-attachment as the five-argument update.
            super.update(view, width, height);
            attachScrollListener(view);
        }
    }

    public final class StickerBackView extends View {
        public Drawable arrowDrawable;
        public Drawable backDrawable;
        public boolean drawn = false;

        public StickerBackView(Context context) {
            super(context);
            new Paint(Paint.ANTI_ALIAS_FLAG);
            new RectF();
            try {
                this.backDrawable = getResources().getDrawable(R.drawable.stickers_back_all);
                this.arrowDrawable = getResources().getDrawable(R.drawable.stickers_back_arrow);
                if (this.backDrawable != null) {
                    this.backDrawable.setColorFilter(new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY));
                }
                if (this.arrowDrawable != null) {
                    this.arrowDrawable.setColorFilter(new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public final void onDraw(Canvas canvas) {
            // The background fills the full measured width and the top 54 dp.
            this.backDrawable.setBounds(0, 0, getMeasuredWidth(), DisplayUnits.dpToPx(getContext(), 54.0f));
            this.backDrawable.draw(canvas);
            // The arrow is 18 dp wide and centred on x = 0, so half of it falls left of the view.
            // It spans 49.5 to 55.5 dp vertically, overlapping the background's bottom edge by 4.5
            // dp.
            this.arrowDrawable.setBounds(0 - DisplayUnits.dpToPx(getContext(), 9.0f), DisplayUnits.dpToPx(getContext(), 49.5f), 0 + DisplayUnits.dpToPx(getContext(), 9.0f), DisplayUnits.dpToPx(getContext(), 55.5f));
            this.arrowDrawable.draw(canvas);
            // The drawn flag limits this to the first draw, which schedules a single redraw 10 ms
            // later.
            if (!this.drawn) {
                this.drawn = true;
                postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        StickerBackView.this.invalidate();
                    }
                }, 10);
            }
        }
    }
}
