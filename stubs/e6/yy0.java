package e6;

/** Stand-in for an ads SDK internal: a byte array read from a position up to a limit (big-endian). */
public final class yy0 {
    public byte[] a;
    /** read position */
    public int b;
    /** limit */
    public int c;

    public yy0(int size) {
        a = new byte[size];
        c = size;
    }

    /** Resets to an empty position and the given limit, growing the array if needed. */
    public void b(int limit) {
        if (a.length < limit) {
            a = new byte[limit];
        }
        b = 0;
        c = limit;
    }

    public void d(int limit) {
        c = limit;
    }

    public void e(int position) {
        b = position;
    }

    public void f(int count) {
        b += count;
    }

    public int n() {
        return a[b++] & 0xff;
    }

    public int i() {
        return (n() << 24) | (n() << 16) | (n() << 8) | n();
    }

    public long u() {
        return i() & 0xffffffffL;
    }

    public long t() {
        return (u() << 32) | u();
    }

    public void a(byte[] target, int offset, int length) {
        System.arraycopy(a, b, target, offset, length);
        b += length;
    }
}
