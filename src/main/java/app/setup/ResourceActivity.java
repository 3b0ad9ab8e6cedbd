/*
 * Base activity with resource helpers: a colour through the Resources.getColor overload that takes
 * no theme, a dimension in pixels cut to int (12.7 becomes 12), and the mb_animation integer used
 * as the animation duration.
 */
package app.setup;

import com.obdarel.eazytype.punjabi.free.R;

public class ResourceActivity extends androidx.appcompat.app.AppCompatActivity {
    public final int getColorCompat(int resId) {
        return getResources().getColor(resId);
    }

    public final int getDimensionPx(int resId) {
        return (int) getResources().getDimension(resId);
    }

    public final int getAnimationDuration() {
        return getResources().getInteger(R.integer.mb_animation);
    }
}
