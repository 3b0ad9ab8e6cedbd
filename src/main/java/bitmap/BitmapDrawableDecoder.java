/*
 * Wraps another decoder so that a decoded Bitmap comes back as a BitmapDrawable resource tied to
 * the given Resources. Both decode and the handles check go straight to the inner decoder, so this
 * class accepts exactly the sources that decoder accepts.
 */
package bitmap;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

import java.io.IOException;

public final class BitmapDrawableDecoder<DataType> implements ResourceDecoder<DataType, BitmapDrawable> {
    public final ResourceDecoder<DataType, Bitmap> decoder;
    public final Resources resources;

    public BitmapDrawableDecoder(Resources resources, ResourceDecoder<DataType, Bitmap> decoder) {
        this.resources = resources;
        this.decoder = decoder;
    }

    @Override
    public final Resource<BitmapDrawable> decode(DataType source, int width, int height, Options options) throws IOException {
        Resource<Bitmap> decoded = this.decoder.decode(source, width, height, options);
        // A null inner result means the source could not be decoded, so null is passed on instead
        // of being wrapped.
        if (decoded == null) {
            return null;
        }
        // The drawable is created lazily around the bitmap resource.
        return LazyBitmapDrawableResource.obtain(this.resources, decoded);
    }

    @Override
    public final boolean handles(DataType source, Options options) throws IOException {
        return this.decoder.handles(source, options);
    }
}
