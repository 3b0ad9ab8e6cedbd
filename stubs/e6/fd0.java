package e6;

/** Stand-in for ads SDK internal: a listener tagged by kind. */
public final class fd0 {
    public fd0(int kind, o90 config) {
    }
}
