/*
 * Lays out a panel where every Button found anywhere beneath it, at any depth, shares one
 * UnitCategoryClickListener. The view with id backBtn instead gets a listener that asks
 * PopupHelper to show R.layout.calculator_content_main. All wiring happens once, in
 * onFinishInflate, after the XML children exist.
 */
package com.obdarel.eazytype.punjabi.free.clc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.obdarel.eazytype.punjabi.free.R;

import app.popup.PopupHelper;
import app.popup.UnitCategoryClickListener;

public class UnitCoverter extends LinearLayout {
    public static final int zero = 0;
    public Context context;
    public UnitCategoryClickListener clickListener;

    public UnitCoverter(Context context, AttributeSet attrs) {
        super(context, attrs);
        clickListener = new UnitCategoryClickListener();
        this.context = context;
    }

    /**
     * Walks the tree depth-first: Buttons get the shared listener, and other ViewGroups are
     * searched recursively, so buttons nested inside inner layouts are reached too.
     */
    public final void bindClickListeners(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);

            if (child instanceof Button) {
                child.setOnClickListener(clickListener);
            } else if (child instanceof ViewGroup) {
                bindClickListeners((ViewGroup) child);
            }
        }
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        // Runs before backBtn is wired, so if backBtn is itself a Button, its shared listener is
        // replaced by BackButtonListener; swapping the two steps would leave it with the category
        // listener.
        bindClickListeners(this);

        View backBtn = findViewById(R.id.backBtn);
        backBtn.setOnClickListener(new UnitCoverter.BackButtonListener());
    }

    public static final class BackButtonListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            PopupHelper.showDialog(R.layout.calculator_content_main);

        }
    }
}
