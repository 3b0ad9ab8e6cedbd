/*
 * A glyph load listener that declares no members, passed with the default-emoji glyph request.
 */
package com.obdarel.eazytype.punjabi.free.utils;

import emoji.EmojiResources;

public final class NoOpLoadListener implements EmojiResources.GlyphLoadListener {
}
