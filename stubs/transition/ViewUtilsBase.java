package transition;

import android.graphics.Matrix;
import android.view.View;

/** Stand-in for the transition library's view utilities base. */
public abstract class ViewUtilsBase {
    /**
     * The library's base implements these; here they are abstract.
     */
    public abstract void setLeftTopRightBottom(View view, int left, int top, int right, int bottom);

    public abstract float getTransitionAlpha(View view);

    public abstract void setTransitionVisibility(View view, int visibility);

    public abstract void setTransitionAlpha(View view, float alpha);

    public abstract void transformMatrixToGlobal(View view, Matrix matrix);

    public abstract void transformMatrixToLocal(View view, Matrix matrix);
}
