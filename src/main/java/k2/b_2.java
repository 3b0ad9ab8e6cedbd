package k2;

/** One emoji category: its emoji and its tab icon. */
public interface b_2 {
    a_2[] a();

    int getIcon();
}
