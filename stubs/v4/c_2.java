package v4;

/** Stand-in for the ads SDK's ad listener base; only the SDK would call it (never here). */
public class c_2 {
    public void b() {
    }

    public void e() {
    }
}
