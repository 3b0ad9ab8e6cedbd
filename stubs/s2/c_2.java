package s2;

import java.util.List;

import com.android.billingclient.api.PurchaseHistoryRecord;

/** Stand-in for the billing SDK's purchase history listener. */
public interface c_2 {
    void i(e6.nc1 result, List<PurchaseHistoryRecord> records);
}
