package e6;

/** Stand-in for ads SDK internal: takes an s32. */
public interface la2 {
    void e(s32 value);
}
