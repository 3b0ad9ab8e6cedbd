/*
 * A plain mutable holder without logic; callers set and read each field directly.
 */
package com.android.inputmethod.keyboard;

/** A key as the long-press popup sizes its buttons: width, height, the two gaps and its label. */
public final class Key {
    public int width;
    public int height;
    public int horizontalGap;
    public int verticalGap;
    public String label;
}
