/*
 * Click handler that, whichever view was tapped, asks PopupHelper to show the dialog built from
 * the converter content layout.
 */
package com.obdarel.eazytype.punjabi.free.clc;

import android.view.View;

import com.obdarel.eazytype.punjabi.free.R;

import app.popup.PopupHelper;

public final class BackButtonListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        PopupHelper.showDialog(R.layout.content_unit_coverter);
    }


}
