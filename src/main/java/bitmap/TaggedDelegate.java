/*
 * One object serves many roles, chosen by the kind tag and by the interface the caller uses. The
 * untyped slots first and second hold collaborators that each method casts to the type its role
 * needs. As a builder, it collects inputs in first and outputs in second, then hands both lists to
 * b82. As a Glide encoder, it rewraps a drawable's bitmap and delegates to the encoder in second.
 * As a callback, kind 11 routes results to s2.l_2 and o4.f_2, and other kinds use second or
 * forward errors to first.
 */
package bitmap;

import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;

import androidx.fragment.app.d0_2;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.google.android.gms.common.api.Status;

import e5.v0_2;

import e6.b82;
import e6.d82;
import e6.fd0;
import e6.i90;
import e6.k91;
import e6.la2;
import e6.o90;
import e6.pq0;
import e6.s32;
import e6.y91;
import e6.zi;

import j6.ie;
import j6.lg;
import j6.tf;

import java.io.File;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class TaggedDelegate implements ResourceEncoder, k91, pq0, tf {
    public final int kind;
    /**
     * first is not final because the constructor taking b2.g_2 leaves it null.
     */
    public Object first;
    public final Object second;

    public TaggedDelegate(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public TaggedDelegate(b2.g_2 second) {
        this.kind = 6;
        this.second = second;
    }

    public TaggedDelegate(Object second, Object first, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Kind 1 starts with an empty concurrent map and a counter at zero.
     */
    public TaggedDelegate() {
        this.kind = 1;
        this.first = new ConcurrentHashMap<>();
        this.second = new AtomicInteger(0);
    }

    /**
     * Kind 8 stores the two ints boxed, so readers must unbox them from first and second.
     */
    public TaggedDelegate(int firstValue, int secondValue) {
        this.kind = 8;
        this.first = Integer.valueOf(firstValue);
        this.second = Integer.valueOf(secondValue);
    }

    public TaggedDelegate(v0_2 first, zi second) {
        this.kind = 2;
        this.first = first;
        this.second = second;
    }

    /**
     * Assumes first and second hold Lists, as addInput and addOutput also require.
     */
    public final b82 build() {
        return new b82((List) this.first, (List) this.second);
    }

    @Override
    public final void e_5(Object value) {
        // Kind 9 ignores the value; every other kind passes second to the value's e method.
        switch (this.kind) {
            case 9:
                return;
            default:
                ((la2) value).e((s32) this.second);
                return;
        }
    }

    @Override
    public final void g(Object value) {
        switch (this.kind) {
            case 11: {
                j6.o response = (j6.o) value;
                // A non-empty x goes to first as an ie built from x and w; otherwise u, t and v
                // become a "Bearer" lg token that is passed, with first and this, to second's d.
                if (!TextUtils.isEmpty(response.x)) {
                    ((s2.l_2) this.first).a(new ie(response.x, response.w, null));
                } else {
                    lg token = new lg(response.u, response.t, Long.valueOf(response.v), "Bearer");
                    ((o4.f_2) this.second).d(token, null, null, Boolean.FALSE, null, (s2.l_2) this.first, this);
                }
                return;
            }
            default: {
                j6.n_2 result = (j6.n_2) value;
                d0_2 holder = (d0_2) this.second;
                // Other kinds expect second to be a d0_2 whose w and v fields supply the o4.f_2
                // and s2.l_2 for the call.
                o4.f_2.e((o4.f_2) holder.w, result, (s2.l_2) holder.v, this);
                return;
            }
        }
    }

    @Override
    public final y91 zza() {
        o90 o90 = (o90) this.first;
        k91 source = (k91) this.second;
        return new i90(o90.v, source.zza(), o90.I, o90.J, o90, new fd0(4, o90));
    }

    public final void addInput(d82 input) {
        ((List) this.first).add(input);
    }

    public final void addOutput(d82 output) {
        ((List) this.second).add(output);
    }

    @Override
    public final EncodeStrategy getEncodeStrategy(Options options) {
        return ((ResourceEncoder) this.second).getEncodeStrategy(options);
    }

    @Override
    public final boolean encode(Object data, File file, Options options) {
        Resource resource = (Resource) data;
        BitmapDrawable bitmapDrawable = (BitmapDrawable) resource.get();
        // The drawable's bitmap is rewrapped with first as the BitmapPool, and encoding is delegated
        // to second.
        return ((ResourceEncoder) this.second).encode(new BitmapResource(bitmapDrawable.getBitmap(), (BitmapPool) this.first), file, options);
    }

    @Override
    public final void r(String message) {
        switch (this.kind) {
            case 11: {
                // Kind 11 turns the message into a Status for first's b; other kinds forward the
                // message unchanged to first.
                Status status = j8.i_2.a(message);
                ((s2.l_2) this.first).b(status);
                return;
            }
            default:
                ((tf) this.first).r(message);
                return;
        }
    }
}
