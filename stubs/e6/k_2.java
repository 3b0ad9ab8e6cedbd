package e6;

/** Stand-in for ads SDK internal: an extractor output */
public class k_2 {
}
