package e6;

/** Stand-in for ads SDK internal: a provider of a y91. */
public interface k91 {
    y91 zza();
}
