package ads;

/** Stand-in for ads SDK internal: a value type (CompletionCallback). */
public class CompletionCallback {
}
