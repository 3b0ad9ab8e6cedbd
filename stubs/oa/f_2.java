package oa;

/** Stand-in for Kotlin coroutines internal: a coroutine context */
public interface f_2 {
    Object get(Object key);
}
