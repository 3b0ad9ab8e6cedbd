package com.android.inputmethod.keyboard.internal;

/** One entry of a key's long-press popup: its label b. */
public final class a_2 {
    public String b;
}
