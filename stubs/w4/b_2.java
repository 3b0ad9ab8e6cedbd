package w4;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the ads SDK's banner view: an empty view that loads and draws nothing. Its size,
 * unit id and listener are kept; resume (d) and a load (t.b) do nothing.
 */
public class b_2 extends FrameLayout {
    public final Loader t = new Loader();
    public v4.f_2 adSize;
    public String adUnitId;
    public v4.c_2 adListener;

    public b_2(Context context) {
        super(context);
    }

    public void setAdSize(v4.f_2 size) {
        adSize = size;
    }

    public void setAdUnitId(String id) {
        adUnitId = id;
    }

    public void setAdListener(v4.c_2 listener) {
        adListener = listener;
    }

    /** Resume. */
    public void d() {
    }

    /** The banner's loader: a request reaches no network and no ad is ever shown. */
    public static final class Loader {
        public void b(Object request) {
        }
    }
}
