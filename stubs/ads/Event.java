package ads;

/** Stand-in for ads SDK internal: a value type (Event). */
public class Event {
}
