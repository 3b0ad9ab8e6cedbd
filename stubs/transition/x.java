package transition;

import android.graphics.Matrix;
import android.view.View;

/** Stand-in for the transition library's view utilities base. */
public abstract class x {
    public abstract void v(View view, int left, int top, int right, int bottom);

    public abstract float v0(View view);

    public abstract void w(View view, int visibility);

    public abstract void w0(View view, float alpha);

    public abstract void x(View view, Matrix matrix);

    public abstract void y(View view, Matrix matrix);
}
