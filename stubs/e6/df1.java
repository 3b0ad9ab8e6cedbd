package e6;

/** Stand-in for ads SDK internal: helper built in a static initialiser; does nothing */
public final class df1 {
    public df1(int kind) {
    }
}
