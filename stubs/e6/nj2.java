package e6;

/** Stand-in for ads SDK internal: an extractor output callback */
public interface nj2 {
    void l(k_2 seekMap);

    void m();

    n_2 q(int id, int type);
}
