package p6;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for measurement SDK internal: its flag registry */
public final class k1_2 {
    public static final List a = new ArrayList();
}
