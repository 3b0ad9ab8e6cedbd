package s2;

import e6.nc1;

/** Stand-in for the billing SDK's result constants; only j is OK (0). */
public final class m {
    public static final nc1 f = result(-2);
    public static final nc1 g = result(-2);
    public static final nc1 i = result(6);
    public static final nc1 j = result(0);
    public static final nc1 k = result(-1);
    public static final nc1 l = result(-3);
    public static final nc1 m = result(-2);
    public static final nc1 n = result(-2);

    private static nc1 result(int code) {
        nc1 result = new nc1();
        result.t = code;
        return result;
    }
}
