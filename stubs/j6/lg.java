package j6;

/** Stand-in for the sign-in SDK's token (access token, refresh token, lifetime, type). */
public final class lg {
    public lg(String accessToken, String refreshToken, Long expiresIn, String tokenType) {
    }
}
