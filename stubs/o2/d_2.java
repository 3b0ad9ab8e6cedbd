package o2;

/** Stand-in for a decoder library internal: a marker type */
public interface d_2 {
}
