package com.android.inputmethod.keyboard;

/** A key as the long-press popup sizes its buttons: width y, height z_2, gaps A and B, label u. */
public final class a_2 {
    public int y;
    public int z_2;
    public int A;
    public int B;
    public String u;
}
