/*
 * On any click, passes the unit converter's main layout resource to PopupHelper.showDialog,
 * ignoring which view was clicked.
 */
package com.obdarel.eazytype.punjabi.free.clc;

import android.view.View;

import com.obdarel.eazytype.punjabi.free.R;

import app.popup.PopupHelper;

/**
 * Return to main Converter UI
 */
public final class ReturnToConverterListener implements View.OnClickListener {

	@Override
	public void onClick(View v) {

		PopupHelper.showDialog(R.layout.content_unit_coverter);
	}

}
