package j6;

/** Stand-in for the splitter library's default trimmer (N). */
public final class ra_2 {
    public static final ra_2 N = new ra_2();
}
