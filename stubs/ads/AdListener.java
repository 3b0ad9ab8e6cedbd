package ads;

/** Stand-in for the ads SDK's ad listener base; only the SDK would call it (never here). */
public class AdListener {
    public void b() {
    }

    public void e() {
    }
}
