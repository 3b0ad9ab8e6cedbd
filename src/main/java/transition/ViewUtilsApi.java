/*
 * Implements each ViewUtilsBase operation by calling the View method of the same name directly on
 * the given view, with no fallback path.
 */
package transition;

import android.graphics.Matrix;
import android.view.View;

import transition.ViewUtilsBase;

public final class ViewUtilsApi extends ViewUtilsBase {
    @Override
    public final void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        // Sets all four edges in one call instead of one setter per edge.
        view.setLeftTopRightBottom(left, top, right, bottom);
    }

    @Override
    public final float getTransitionAlpha(View view) {
        // This is the view's transition alpha, which is kept separately from the value set by
        // setAlpha.
        return view.getTransitionAlpha();
    }

    @Override
    public final void setTransitionVisibility(View view, int visibility) {
        view.setTransitionVisibility(visibility);
    }

    @Override
    public final void setTransitionAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    @Override
    public final void transformMatrixToGlobal(View view, Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }

    @Override
    public final void transformMatrixToLocal(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }
}
