package ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the ads SDK's banner view: an empty view that loads and draws nothing. Its size,
 * unit id and listener are kept; resume and a load (loader.loadAd) do nothing.
 */
public class AdView extends FrameLayout {
    public final Loader loader = new Loader();
    public AdSize adSize;
    public String adUnitId;
    public AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize size) {
        adSize = size;
    }

    public void setAdUnitId(String id) {
        adUnitId = id;
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    public void resume() {
    }

    /** The banner's loader: a request reaches no network and no ad is ever shown. */
    public static final class Loader {
        public void loadAd(Object request) {
        }
    }
}
