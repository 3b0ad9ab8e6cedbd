package app.common;

/** Stand-in for an SDK's value type (Callback). */
public class Callback {
}
