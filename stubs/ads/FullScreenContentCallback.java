package ads;

/**
 * Stand-in for the ads SDK's full-screen content callback. The stand-in ads never show, so
 * nothing calls it.
 */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
