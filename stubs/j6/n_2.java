package j6;

/** Stand-in for the sign-in SDK's account-info result. */
public final class n_2 {
}
