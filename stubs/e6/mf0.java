package e6;

/** Stand-in for ads SDK internal: helper built in a static initialiser; does nothing */
public final class mf0 {
    public mf0(int kind) {
    }
}
