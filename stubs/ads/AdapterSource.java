package ads;

/** Stand-in for ads SDK internal: a value type (AdapterSource). */
public class AdapterSource {
}
