package s2;

import android.os.Bundle;

import java.util.concurrent.Callable;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.SkuDetails;

/** Stand-in for the billing SDK's buy-intent call: there is no store, so billing is unavailable (3). */
public class q_2 implements Callable<Bundle> {
    public q_2(int unused, BillingClientImpl client, SkuDetails sku, String skuType) {
    }

    @Override
    public Bundle call() {
        Bundle result = new Bundle();
        result.putInt("RESPONSE_CODE", 3);
        return result;
    }
}
