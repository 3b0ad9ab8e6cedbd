package app.common;

/** Stand-in for an SDK's value type (Message2). */
public class Message2 {
}
