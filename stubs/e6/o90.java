package e6;

/** Stand-in for ads SDK internal: a component config (v, I, J). */
public final class o90 {
    public Object v;
    public Object I;
    public Object J;
}
