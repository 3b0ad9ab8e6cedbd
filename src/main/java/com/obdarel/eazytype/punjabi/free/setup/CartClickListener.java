/*
 * Click handler that fetches the CartDialog instance and then shows the dialog with whatever
 * activity ThemeListActivity.instance holds.
 */
package com.obdarel.eazytype.punjabi.free.setup;

import android.view.View;

import app.extras.CartDialog;

/**
 * Opens the cart dialog over ThemeListActivity.instance, the latest theme list.
 */
public final class CartClickListener implements android.view.View.OnClickListener {

    @Override
    public void onClick(View v) {
        CartDialog.getInstance();
        CartDialog.show(ThemeListActivity.instance);
    }
}
