package app.common;

/** Stand-in for an SDK's value type (Status2). */
public class Status2 {
}
