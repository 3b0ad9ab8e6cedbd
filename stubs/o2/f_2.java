package o2;

/** Stand-in for a decoder library internal: a supplier of entries */
public interface f_2 {
    d_2[] b();
}
