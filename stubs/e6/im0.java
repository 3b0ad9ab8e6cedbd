package e6;

/** Stand-in for ads SDK internal: a one-argument callback */
public interface im0 {
    void e_5(Object o);
}
