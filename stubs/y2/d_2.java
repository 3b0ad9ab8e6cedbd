package y2;

/** Stand-in for a library's text sink. */
public interface d_2 {
    void b(String text);
}
