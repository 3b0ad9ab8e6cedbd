package ads;

import android.media.MediaCodec;

/** Stand-in for the ads SDK's video player's queued buffer parameters. */
public final class BufferParams {
    public int index;
    public int size;
    public int flags;
    public long presentationTimeUs;
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
}
