/*
 * Routes messages either to plain Handler processing or, for the enqueuer kind, into the
 * MediaCodec input queue of a BufferEnqueuer. For that kind, message what 0 queues a regular input
 * buffer and what 1 queues an encrypted one. What 2 opens the enqueuer's condition, and any other
 * value records an IllegalStateException carrying the unknown code. Buffer parameters arrive in
 * message.obj and go back to the static PARAMS_POOL after use, so the sender must not reuse them
 * once posted. Codec RuntimeExceptions are caught and passed to pendingError, so they never escape
 * on the looper thread.
 */
package app.ime.locale;

import android.media.MediaCodec;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import ads.AtomicRefs;
import ads.BufferEnqueuer;
import ads.BufferParams;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;

public class CodecHandler extends Handler {
    /**
     * For kind 0 this is a WeakReference to the given object; for kind 1 it is the BufferEnqueuer
     * itself. Only the kind 1 path casts it.
     */
    public final Object owner;
    /**
     * 0 hands every message to Handler's default handleMessage; 1 drives the codec through the
     * enqueuer.
     */
    public int kind = 1;

    public CodecHandler(Object object) {
        this(object, Looper.myLooper());
        kind = 0;
    }

    public CodecHandler(Object object, Looper looper) {
        super(looper);
        kind = 0;
        owner = new WeakReference(object);
    }

    public CodecHandler(BufferEnqueuer enqueuer, Looper looper) {
        super(looper);
        kind = 1;
        owner = enqueuer;
    }

    public void handleMessage(Message message) {
        switch (kind) {
            default:
                super.handleMessage(message);
                return;
            case 1:
                break;
        }
        BufferEnqueuer enqueuer = (BufferEnqueuer) owner;
        ArrayDeque<BufferParams> pool = BufferEnqueuer.PARAMS_POOL;
        BufferParams params = null;
        int what = message.what;
        int offset = 0;
        if (what == 0) {
            params = (BufferParams) message.obj;
            int index = params.index;
            int size = params.size;
            long presentationTimeUs = params.presentationTimeUs;
            int flags = params.flags;
            try {
                // The offset is always 0, so size must count from the start of the buffer.
                enqueuer.codec.queueInputBuffer(index, 0, size, presentationTimeUs, flags);
            } catch (RuntimeException e) {
                // The error is recorded rather than thrown, and the params are still returned to
                // the pool below.
                AtomicRefs.setIfNull(enqueuer.pendingError, e);
            }
        } else if (what != 1) {
            if (what != 2) {
                AtomicRefs.setIfNull(enqueuer.pendingError, new IllegalStateException(String.valueOf(message.what)));
            } else {
                // What 2 carries no params, so nothing goes back to the pool for it.
                enqueuer.condition.open();
            }
        } else {
            params = (BufferParams) message.obj;
            int index = params.index;
            MediaCodec.CryptoInfo cryptoInfo = params.cryptoInfo;
            long presentationTimeUs = params.presentationTimeUs;
            int flags = params.flags;
            try {
                synchronized (BufferEnqueuer.QUEUE_SECURE_LOCK) {
                    // Secure queueing is serialized across every handler through one static lock.
                    // The offset passed is the local 0.
                    enqueuer.codec.queueSecureInputBuffer(index, offset, cryptoInfo, presentationTimeUs, flags);
                }
            } catch (RuntimeException e) {
                AtomicRefs.setIfNull(enqueuer.pendingError, e);
            }
        }
        // Only what 0 and 1 set params. The pool is shared static state, so the add happens under
        // its monitor.
        if (params != null) {
            ArrayDeque<BufferParams> paramsPool = BufferEnqueuer.PARAMS_POOL;
            synchronized (paramsPool) {
                paramsPool.add(params);
            }
        }
    }
}
