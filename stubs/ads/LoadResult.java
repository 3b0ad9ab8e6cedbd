package ads;

/** Stand-in for ads SDK internal: a value type (LoadResult). */
public class LoadResult {
}
