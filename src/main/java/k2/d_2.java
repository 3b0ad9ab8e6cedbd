package k2;

/** Marks a provider of the emoji categories. */
public interface d_2 {
}
