/*
 * Click listener that does nothing, so clicks on its view have no effect.
 */
package com.obdarel.eazytype.punjabi.free.clc;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
    }
}
