package ads;

/** Stand-in for the ads SDK's ad size; BANNER is the banner size the keyboard asks for. */
public final class AdSize {
    public static final AdSize BANNER = new AdSize();
}
