package oa;

/** Stand-in for Kotlin coroutines internal: a continuation */
public interface d_2 {
}
