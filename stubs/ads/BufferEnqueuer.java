package ads;

import android.media.MediaCodec;
import android.os.ConditionVariable;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for the ads SDK's video player's codec buffer queue: the state CodecHandler uses. */
public final class BufferEnqueuer {
    public static final ArrayDeque<BufferParams> PARAMS_POOL = new ArrayDeque<>();
    public static final Object QUEUE_SECURE_LOCK = new Object();
    public MediaCodec codec;
    public final AtomicReference<Throwable> pendingError = new AtomicReference<>();
    public final ConditionVariable condition = new ConditionVariable();
}
