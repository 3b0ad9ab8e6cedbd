package s2;

import java.util.ArrayList;

import com.android.billingclient.api.SkuDetails;

/** Stand-in for the billing SDK's purchase flow parameters. */
public class b_2 {
    public boolean a, g;
    public String b, c, d;
    public int e;
    public ArrayList<SkuDetails> f;
}
