package app.common;

/** Stand-in for an SDK's value type (Event). */
public class Event {
}
