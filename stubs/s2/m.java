package s2;

import e6.nc1;

/** Stand-in for billing SDK: its result constants */
public final class m {
    public static final nc1 i = new nc1();
    public static final nc1 j = new nc1();
}
