package s2;

import java.util.ArrayList;

/** Stand-in for the billing SDK's purchases-updated listener. */
public interface e_2 {
    void A(e6.nc1 result, ArrayList purchases);
}
