package app.tasks;

/** Stand-in for an SDK's registered client. */
public class Client {
}
