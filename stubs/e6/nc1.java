package e6;

/** Stand-in for billing SDK: a billing result */
public class nc1 {
    public int t;
}
