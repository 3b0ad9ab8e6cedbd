package e6;

/** Stand-in for ads SDK internal: an event logger; logs nothing */
public class ri1 {
    public void b(String message, int code) {
    }

    public void c(int code, long duration, Throwable error) {
    }
}
