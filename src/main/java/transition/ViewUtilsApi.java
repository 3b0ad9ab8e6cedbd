package transition;

import android.graphics.Matrix;
import android.view.View;

import transition.x;

/**
 * Each override forwards straight to the View method with the same effect. No API level is checked
 * here, so these View methods must exist on the running platform.
 */
public final class ViewUtilsApi extends x {
    @Override
    public final void v(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }

    @Override
    public final float v0(View view) {
        return view.getTransitionAlpha();
    }

    @Override
    public final void w(View view, int visibility) {
        view.setTransitionVisibility(visibility);
    }

    @Override
    public final void w0(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    @Override
    public final void x(View view, Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }

    @Override
    public final void y(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }
}
