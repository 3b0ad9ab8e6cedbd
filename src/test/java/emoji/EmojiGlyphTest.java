/*
 * Shows that an emoji's drawable decodes its asset lazily. The first draw posts the decode to the
 * handler of EmojiResources.loader, and when the decode is done the drawable invalidates itself on
 * the main thread. The test drains the loader by posting a latch behind the decode, idles the main
 * looper to deliver the invalidate, and then draws again to read the decoded pixels.
 */
package emoji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Looper;

import com.obdarel.eazytype.punjabi.free.utils.AppContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** An emoji's glyph: its first draw queues the asset's decode on the loader thread. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EmojiGlyphTest {
    /** The Application's own emoji loader has built the catalogue. */
    public static void awaitCatalogue() throws InterruptedException {
        // Each running EmojiLoader is joined for up to five seconds, so callers see a finished
        // catalogue; with none running this returns at once.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof AppContext.EmojiLoader) {
                thread.join(5000);
            }
        }
    }

    @Test
    public void firstDrawDecodesTheGlyphOnTheLoaderThreadThenDrawsIt() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        awaitCatalogue();
        Emoji laugh = EmojiCategoryProvider.categories[0].getEmojis()[1]; // assets/emoji/0_1.png
        Drawable glyph = laugh.getDrawable(app);
        Thread[] redrawnOn = new Thread[1];
        Drawable.Callback view = new Drawable.Callback() { // held here: a drawable keeps it weakly
            @Override
            public void invalidateDrawable(Drawable who) {
                redrawnOn[0] = Thread.currentThread();
            }

            @Override
            public void scheduleDrawable(Drawable who, Runnable what, long when) {
            }

            @Override
            public void unscheduleDrawable(Drawable who, Runnable what) {
            }
        };
        glyph.setCallback(view);
        // The bitmap is sized to the drawable's bounds, so the centre pixel lies inside the glyph.
        int side = glyph.getBounds().width();
        Bitmap screen = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        glyph.draw(new Canvas(screen));

        CountDownLatch drained = new CountDownLatch(1);
        // The loader handler runs posts in order, so this countdown runs only after the decode
        // queued by the first draw.
        EmojiResources.loader.handler.post(drained::countDown);
        assertTrue(drained.await(5, TimeUnit.SECONDS));
        assertFalse(laugh.isGlyphMissing());
        // Idling delivers the invalidate that was posted to the main looper, and the callback
        // records the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(Looper.getMainLooper().getThread(), redrawnOn[0]);
        // The callback is still attached because the test holds a strong reference to it.
        assertSame(view, glyph.getCallback());

        glyph.draw(new Canvas(screen));
        // Only this second draw paints the decoded asset, and its centre pixel is compared with a
        // colour from that image.
        assertEquals(Color.rgb(229, 181, 36), screen.getPixel(side / 2, side / 2));
    }
}
