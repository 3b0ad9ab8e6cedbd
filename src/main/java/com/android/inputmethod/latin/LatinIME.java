package com.android.inputmethod.latin;

import android.inputmethodservice.InputMethodService;
import android.view.View;

/**
 * The keyboard: the input method service that the system starts for a focused text field. It
 * creates what the other classes read from it: the running instance, the input view.
 */
public class LatinIME extends InputMethodService {
    public static LatinIME instance;

    /** The input view's root (InputView). */
    public View inputView;

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
    }
}
