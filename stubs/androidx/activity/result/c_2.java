package androidx.activity.result;

/**
 * Stand-in for the ads SDK's full-screen content callback (its obfuscated name): k = dismissed,
 * m = failed to show, o = shown. The stand-in ads never show, so nothing calls them.
 */
public abstract class c_2 {
    public void k() {
    }

    public void m() {
    }

    public void o() {
    }
}
