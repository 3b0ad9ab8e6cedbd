/*
 * Holds the static emoji sprite store: a lookup from emoji strings to a category and slot, a
 * per-slot bitmap cache, and drawables that render from it. A drawable whose bitmap is missing
 * queues one EmojiBitmapLoader on the shared LoaderThread, marks the slot in loadQueued and draws
 * a transparent rect meanwhile. The loader decodes the PNG asset into bitmaps and invalidates the
 * drawable so the next draw finds it. context, smallSize and largeSize must be set first, as
 * EmojiCategoryProvider does.
 */
package emoji;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import com.obdarel.eazytype.punjabi.free.utils.NoOpLoadListener;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public
final
class EmojiResources
{
	public static final class PendingRequest
	{
		public GlyphLoadListener listener;
		public String key;
		
		public PendingRequest(
			final NoOpLoadListener listener,
			final String key
		)
		{
			this.listener = listener;

			this.key = key;
		}
	}

	/**
	 * Addresses one sprite: category picks the row of bitmaps and loadQueued, and index picks the
	 * slot in that row.
	 */
	public static final class EmojiRef
	{
		public byte category;
		public short index;
		
		public EmojiRef(final byte category, final short index)
		{
			this.category = category;
			this.index = index;
		}
	}

	public static ArrayList pendingRequests = null;

	
	/**
	 * Filled once in the static initializer from EmojiTables.sheetEmojis; if a string appears
	 * twice, the later slot wins.
	 */
	public final static HashMap<CharSequence, EmojiRef> emojiMap =
		new HashMap<>();

	/**
	 * Slots per category across eight categories. Each EmojiTables.sheetEmojis row must fit its count, or draw()
	 * indexes past the arrays.
	 */
	public final static
	int[] spriteCounts = { 1620, 184, 115, 328, 125, 207, 288, 258 };


	/**
	 * Rows are sized from spriteCounts; a slot stays null until loadBitmap stores a decoded
	 * bitmap.
	 */
	public final
	static
	Bitmap[][] bitmaps = new Bitmap[8][];

	// Marks bitmaps whose load is already queued.
	public final
	static
	boolean[][] loadQueued = new boolean[8][];

	public final static Paint clearPaint;

	/**
	 * Created as the class initializes; its constructor starts the thread, so posting must still
	 * wait on loader.ready.
	 */
	public static volatile
	LoaderThread loader = new LoaderThread ();

	
	public final static Handler mainHandler = new Handler(Looper.getMainLooper());

	public static
	Context context;

	public static
	int smallSize;

	public static
	int largeSize;

	static
	{
		for (int index = 0; index < bitmaps.length; ++index)
		{
			bitmaps[ index ] = new Bitmap[ spriteCounts[ index]];
		}
		
		for (int index = 0; index < loadQueued.length; ++index)
		{
			loadQueued[ index ] = new boolean[ spriteCounts[ index] ];
		}
		
		// Walks the eight categories; index carries category + 1 into the next round, so category
		// steps from 0 to 7.
		for (int index = 0, category = 0
			; category < 8
			; category = index
		)
		{
			for (int position = 0; position < EmojiTables.sheetEmojis[ category].length; ++position)
			{
				emojiMap.put
				(
						EmojiTables.sheetEmojis[ category] [ position],
						new EmojiRef( (byte) category, (short) position)
				);
			}
			
			index = category+ 1;
		}

		clearPaint = new Paint();
		clearPaint.setColor(Color.TRANSPARENT);
	}

	public static
	void loadBitmap(final byte category, final short index)
	{
		try
		{
			// Low density screens load the sprite at half size.
			final int sampleSize;
			{
				sampleSize = context.getResources().getDisplayMetrics().density <= 1.0F ? 2 : 1;
			}
			
			Bitmap bitmap = null;
			try
			{
				// The asset name is the category and slot in decimal, e.g. category 2 and index 15
				// open emoji/2_15.png; Locale.US keeps the digits ASCII.
				final InputStream is = context.getAssets().open("emoji/" + String.format(Locale.US, "%d_%d.png", category, index));

				final BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();

				bitmapOptions.inJustDecodeBounds = false;
				bitmapOptions.inSampleSize = sampleSize;

				bitmap = BitmapFactory.decodeStream(is, null , bitmapOptions);

				is.close();
			}
			catch (Throwable th)
			{
				th.printStackTrace();
			}

			// Any open or decode failure leaves bitmap null, so the slot stays empty after the
			// load.
			bitmaps[ category] [ index] = bitmap;
		}
		catch (Throwable th)
		{
			th.printStackTrace();
		}
	}

	/**
	 * Tries the string itself, then one step through EmojiTables.aliases; returns null if neither
	 * names a sprite.
	 */
	public static
	EmojiRef findEmoji
	(
		final CharSequence name
	)
	{
		
		final EmojiRef emojiRef = emojiMap.get(name);

		if ( emojiRef != null)
		{
			return emojiRef;
		}
		
		{
			
			final CharSequence alias = EmojiTables.aliases.get(name);
			if (alias!= null)
			{
				final EmojiRef aliasRef = emojiMap.get(alias);

				if ( aliasRef != null)
				{
					return aliasRef;
				}
			}
		}
		
		return null;
	}

	public static
	EmojiDrawable createDrawable(String code)
	{

		final EmojiRef emojiRef = findEmoji(code);
		EmojiDrawable emoji = emojiRef == null ? null : new EmojiDrawable(emojiRef);

		if (emoji != null)
		{
			final int smallSize = EmojiResources.smallSize;
			emoji.setBounds(0, 0, smallSize, smallSize);
		}
		
		
		
		// Aliases of the code are tried again here, and findEmoji on the alias may follow one more
		// alias.
		if (emoji == null)
		{
			final CharSequence alias = EmojiTables.aliases.get(code);
			
			
			if (alias != null)
			{
				final EmojiRef aliasRef = findEmoji(alias);
				emoji = aliasRef == null ? null : new EmojiDrawable(aliasRef);
				
				{
					final int smallSize = EmojiResources.smallSize;
					
					if (emoji != null)
					{
						emoji.setBounds(0, 0, smallSize, smallSize);
					}
					
				}
			}
		}
		
		if (emoji == null )
		{
			return null;
		}
		
		// Every drawable returned ends with largeSize bounds and large set, replacing the
		// smallSize bounds set above.
		final int largeSize = EmojiResources.largeSize;
		emoji.setBounds(0, 0, largeSize, largeSize);
		emoji.large = true;
		return emoji;
	}
	
	public static final
	class EmojiDrawable extends Drawable
	{
		public final static
		Paint paint;
		
		static
		{
			paint = new Paint(Paint.FILTER_BITMAP_FLAG);
		}

		public final
		EmojiRef emoji;

		public boolean large = false;
		/**
		 * Shared by all EmojiDrawables; draw overwrites it on each large draw before passing it to
		 * drawBitmap.
		 */
		public final static Rect tempRect = new Rect();
		
		
		public EmojiDrawable(final EmojiRef emoji)
		{
			this.emoji = emoji;
			
		}
		
		@Override
		public final void draw(
			final Canvas canvas
		)
		{
			Bitmap bitmap = bitmaps [emoji.category][emoji.index];

			
			if (bitmap == null )
			{
				
				if (bitmap == null)
				{
					final boolean[] loadQueued = EmojiResources.loadQueued [emoji.category];
					
					// Queue the load once; until then draw an empty rect.
					if (!loadQueued[emoji.index])
					{
						loadQueued[emoji.index] = true;
						
						final LoaderThread loader = EmojiResources.loader;
						
						final EmojiBitmapLoader task =
							new EmojiBitmapLoader (
									emoji.category,
									emoji.index,
									this
								);
						
						// Blocks until the loader thread has made its handler; an interruption is
						// swallowed and the post goes ahead.
						try
						{
							loader.ready.await();
						}
						catch (Exception e) {}
						
						loader.handler.post(task);
					}
				}

				canvas.drawRect(
						
						getBounds(),


						EmojiResources.clearPaint
);
				return;
			}

			final Rect rect;
			final boolean large = this.large;

			if (!large) {
				rect = getBounds();
			}
			else

			{
				// Center the large size inside the bounds.
				final Rect bounds = getBounds();
				final int centerX = bounds.centerX();
				final int centerY = bounds.centerY();
				
				// Example: bounds 0,0,100,100 and largeSize 68 give center 50 and a rect from 16
				// to 84 on each axis, so the drawn size follows largeSize rather than the bounds.
				tempRect.left = centerX - ( large ? largeSize : smallSize) / 2;
				(tempRect).right = centerX + (large||large ? largeSize :smallSize) / 2;
				(tempRect).top = centerY - (large||large ? largeSize : smallSize)/2;
				(tempRect).bottom = (large ? largeSize : smallSize) / 2 + centerY;
				
				
				rect = tempRect;
				
			}
			


			canvas.drawBitmap(
				bitmap,

						null,

							rect,
								paint);
		}
		
		@Override
		public final int getOpacity() {
			return PixelFormat.TRANSLUCENT;
		}

		@Override
		public final void setAlpha(final int alpha){}

		@Override
		public final void setColorFilter(final ColorFilter colorFilter){}
	}
	
	public static
	interface GlyphLoadListener {}

}
