package e6;

/** Stand-in for ads SDK internal: a supplier of extractors */
public interface je {
    ie[] zza_2();
}
