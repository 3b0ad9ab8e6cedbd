/*
 * Shows a banner ad inside a layout of the input method, keeping a single AdView in
 * AppContext.bannerAdView so later calls reuse it. showBannerAd builds that view only when none is
 * stored, the network is up and AdConsentChecker allows ads. It then moves the view into the
 * adView_container child and starts a load, on a background executor when both SDK flags allow it
 * and otherwise directly on the main thread.
 */
package app.extras;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.android.inputmethod.latin.LatinIME;
import com.obdarel.eazytype.punjabi.free.R;
import com.obdarel.eazytype.punjabi.free.utils.AppContext;

import ads.AdExecutors;
import ads.AdFlag;
import ads.AdFlagStore;
import ads.AdFlags;
import ads.AdRequest;
import ads.AdSize;
import ads.AdView;
import ads.BannerAdRequest;
import ads.BannerLoadTask;
import ads.FlagHolder;
import ads.Preconditions;

public final class AdBannerLoader {
    
    
public static void showBannerAd(final LatinIME context, final LinearLayout adView_parent_layout) {
        

        AppContext appContext = (AppContext) context.getApplicationContext();
        ViewGroup adViewContainer = adView_parent_layout.findViewById(R.id.adView_container);
        AdView currentBannerAdView = null;

        // If ads are turned off after a view was stored, the else branch below still reuses that
        // view while connected.
        if (appContext.bannerAdView == null && appContext.isNetworkConnected() && AdConsentChecker.isAdsEnabled(appContext)) {
            appContext.bannerAdView = new AdView(appContext.getApplicationContext());
            appContext.bannerAdView.setAdSize(AdSize.BANNER);
            appContext.bannerAdView.setAdUnitId("YOUR_AD_UNIT_ID");
              currentBannerAdView = appContext.bannerAdView;  
        } else {

            // Offline, currentBannerAdView stays null: the container is emptied and nothing loads,
            // yet the parent layout is still made visible.
            if(appContext.isNetworkConnected()){
                currentBannerAdView = appContext.bannerAdView;  
            }
        }

         adView_parent_layout.setVisibility(View.VISIBLE);

        if (null != currentBannerAdView) {
            currentBannerAdView.setAdListener(new BannerAdListener());
        }

        adViewContainer.removeAllViews();
        if (null != currentBannerAdView) {
            // A view can belong to only one parent, so the container it was last added to is
            // emptied first.
            ViewGroup parentView = (ViewGroup) currentBannerAdView.getParent();
            if (parentView != null) {
                parentView.removeAllViews();
            }

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.weight = 1;
            adViewContainer.addView(currentBannerAdView, params);
            try {
                adView_parent_layout.setVisibility(View.VISIBLE);
                appContext.bannerAdView.resume();
            } catch (Exception e) {
                e.printStackTrace();
            }

            BannerAdRequest.Builder requestBuilder = new BannerAdRequest.Builder();
            AdRequest adRequest = new BannerAdRequest(requestBuilder);

            // Load the request, handing it to the SDK's executor when its flags allow
            Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
            AdFlags.load(currentBannerAdView.getContext());
            // Both flags must read true for the background path, and the return keeps the direct
            // load below from sending the request a second time.
            if ((Boolean) FlagHolder.LOAD_GATE.read()) {
                AdFlag backgroundLoadFlag = AdFlags.BACKGROUND_LOAD;
                if ((Boolean) AdFlagStore.INSTANCE.flags.read(backgroundLoadFlag)) {
                    AdExecutors.BACKGROUND.execute(new BannerLoadTask(0, currentBannerAdView, adRequest));
                    return;
                }
            }
            currentBannerAdView.loader.loadAd(adRequest.internalRequest);
        }

    }

}
