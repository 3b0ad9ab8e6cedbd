package w4;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for the ads SDK's banner view: an empty view that loads and draws nothing. */
public class b_2 extends FrameLayout {
    public b_2(Context context) {
        super(context);
    }
}
