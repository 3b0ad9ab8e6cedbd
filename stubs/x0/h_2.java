package x0;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

/** Stand-in for the emoji view helper's transformation: wraps t and passes its result on unchanged. */
public final class h_2 implements TransformationMethod {
    public final TransformationMethod t;

    public h_2(TransformationMethod wrapped) {
        t = wrapped;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return t == null ? source : t.getTransformation(source, view);
    }

    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
        if (t != null) {
            t.onFocusChanged(view, sourceText, focused, direction, previouslyFocusedRect);
        }
    }
}
