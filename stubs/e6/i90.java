package e6;

/** Stand-in for ads SDK internal: a component built from its parts (kept by nothing). */
public final class i90 extends y91 {
    public i90(Object a, y91 source, Object b, Object c, o90 config, fd0 listener) {
    }
}
