package v4;

/** Stand-in for the ads SDK's ad size; h is the banner size the keyboard asks for. */
public final class f_2 {
    public static final f_2 h = new f_2();
}
