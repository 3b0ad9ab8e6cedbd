package s2;

import android.os.Bundle;

import java.util.concurrent.Callable;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.SkuDetails;

/** Stand-in for the billing SDK's buy-intent call with extra parameters: billing unavailable (3). */
public class x implements Callable<Bundle> {
    public x(BillingClientImpl client, int apiVersion, SkuDetails sku, String skuType, b_2 params, Bundle extras) {
    }

    @Override
    public Bundle call() {
        Bundle result = new Bundle();
        result.putInt("RESPONSE_CODE", 3);
        return result;
    }
}
