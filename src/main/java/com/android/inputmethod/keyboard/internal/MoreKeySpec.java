/*
 * A bare mutable holder; the label is set and read directly.
 */
package com.android.inputmethod.keyboard.internal;

/** One entry of a key's long-press popup: its label. */
public final class MoreKeySpec {
    public String label;
}
