package e6;

/** Stand-in for ads SDK internal: a component. */
public class y91 {
}
