package ads;

/** Stand-in for ads SDK internal: a value type (Callback). */
public class Callback {
}
