/*
 * Exposes a ByteBuffer as a MediaDataSource. The reported size is the buffer's limit, and each
 * read moves the buffer's own position.
 */
package bitmap;

import android.media.MediaDataSource;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferMediaSource extends MediaDataSource {
    public final ByteBuffer buffer;

    public ByteBufferMediaSource(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

    @Override
    public final void close() {
    }

    public final long getSize() {
        return this.buffer.limit();
    }

    public final int readAt(long position, byte[] bytes, int offset, int size) {
        if (position >= this.buffer.limit()) {
            return -1;
        }
        ((Buffer) this.buffer).position((int) position);
        // Reads are clipped to what remains: with limit 100, position 90 and size 32, only 10
        // bytes are copied and 10 is returned.
        int min = Math.min(size, this.buffer.remaining());
        this.buffer.get(bytes, offset, min);
        return min;
    }
}
