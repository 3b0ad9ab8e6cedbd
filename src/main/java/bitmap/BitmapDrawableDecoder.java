package bitmap;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;

/**
 * Adapts a Bitmap decoder so it yields a BitmapDrawable, using the given Resources.
 */
public final class BitmapDrawableDecoder<DataType> implements h3.i_2<DataType, BitmapDrawable> {
    public final h3.i_2<DataType, Bitmap> decoder;
    public final Resources resources;

    public BitmapDrawableDecoder(Resources resources, h3.i_2<DataType, Bitmap> decoder) {
        this.resources = resources;
        this.decoder = decoder;
    }

    @Override
    public final j3.v_2<BitmapDrawable> a(DataType source, int width, int height, h3.g_2 options) throws IOException {
        j3.v_2<Bitmap> decoded = this.decoder.a(source, width, height, options);
        // A null from the inner decoder means it could not decode, and that null is passed on
        // unchanged.
        if (decoded == null) {
            return null;
        }
        return new q3.t_2(this.resources, decoded);
    }

    @Override
    public final boolean b(DataType source, h3.g_2 options) throws IOException {
        // Accepts exactly the sources the inner decoder accepts.
        return this.decoder.b(source, options);
    }
}
