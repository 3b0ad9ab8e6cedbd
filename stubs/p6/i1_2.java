package p6;

/** Stand-in for measurement SDK internal: a flag supplier */
public interface i1_2 {
    Object zza_3();
}
