package androidx.emoji2.viewsintegration;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

/**
 * Stand-in for the emoji view helper's transformation: wraps originalMethod and passes its result
 * on unchanged.
 */
public final class EmojiTransformationMethod implements TransformationMethod {
    public final TransformationMethod originalMethod;

    public EmojiTransformationMethod(TransformationMethod wrapped) {
        originalMethod = wrapped;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        // This passes the wrapped result on unchanged; the library's method also runs it through
        // its emoji processing.
        return originalMethod == null ? source : originalMethod.getTransformation(source, view);
    }

    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
        if (originalMethod != null) {
            originalMethod.onFocusChanged(view, sourceText, focused, direction, previouslyFocusedRect);
        }
    }
}
