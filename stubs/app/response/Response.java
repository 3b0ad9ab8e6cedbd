package app.response;

/** Stand-in for an SDK's response. */
public interface Response {
    Object payload();
}
