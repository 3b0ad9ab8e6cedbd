/*
 * An EmojiCompat init callback whose onInitialized does nothing, registered by EmojiLoader.
 */
package com.obdarel.eazytype.punjabi.free.utils;

import androidx.emoji2.text.EmojiCompat;

public final class NoOpInitListener extends EmojiCompat.InitCallback {
    @Override
    public final void onInitialized() {

    }
}
