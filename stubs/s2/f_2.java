package s2;

import java.util.ArrayList;

/** Stand-in for the billing SDK's product details listener. */
public interface f_2 {
    void a(e6.nc1 result, ArrayList skuDetails);
}
