package app.auth;

/** Stand-in for the sign-in SDK's callback handler type. */
public interface SignInHandler {
}
