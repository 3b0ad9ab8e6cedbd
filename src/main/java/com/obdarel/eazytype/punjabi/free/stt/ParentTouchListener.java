/*
 * Calls KeyEventSender.sendBackspace on each click, whatever the view; SpeachView wraps it in
 * RepeatTouchListener for its delete buttons.
 */
package com.obdarel.eazytype.punjabi.free.stt;

import android.view.View;

import app.ime.locale.KeyEventSender;

public final class ParentTouchListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        KeyEventSender.sendBackspace();
    }
}
