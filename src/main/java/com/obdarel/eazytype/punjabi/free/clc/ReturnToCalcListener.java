/*
 * On any click, passes the main calculator layout resource to PopupHelper.showDialog; the clicked
 * view itself is not used.
 */
package com.obdarel.eazytype.punjabi.free.clc;

import android.view.View;

import com.obdarel.eazytype.punjabi.free.R;

import app.popup.PopupHelper;

/**
 * Return to main calculator UI
 */
public final class ReturnToCalcListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {

        PopupHelper.showDialog(R.layout.calculator_content_main);
    }
}
