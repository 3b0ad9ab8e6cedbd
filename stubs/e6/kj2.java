package e6;

/** Stand-in for ads SDK internal: a track output that drops everything */
public class kj2 extends n_2 {
}
