package e6;

/** Stand-in for ads SDK internal: a track output */
public class n_2 {
}
