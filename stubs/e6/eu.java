package e6;

/** Stand-in for ads SDK internal: helper built in a static initialiser; does nothing */
public final class eu {
    public eu(int kind) {
    }
}
