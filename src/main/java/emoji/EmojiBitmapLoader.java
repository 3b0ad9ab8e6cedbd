/*
 * Runnable posted to LoaderThread for one sprite: it decodes the bitmap into EmojiResources,
 * clears the slot's queued flag, then posts to the main thread to invalidate the drawable so that
 * its next draw uses the bitmap.
 */
package emoji;

import android.graphics.drawable.Drawable;
import android.os.Handler;

public final class EmojiBitmapLoader implements Runnable
{
	public final byte category;
	public final short index;
	public final EmojiResources.EmojiDrawable drawable;
	
	
	public EmojiBitmapLoader(final byte category, final short index,  final EmojiResources.EmojiDrawable drawable
	)
	{
		this.category = category;
		this.index = index;
		
		this.drawable = drawable;
	}
	
	@Override
	public final
		void
			run
	()
	{
		final byte category = this.category;
		
		final short index = this.index;
		

		EmojiResources. loadBitmap
		(
			category,
			index
		);
		
		// Cleared even when loading failed, so a later draw queues the load again.
		EmojiResources.loadQueued[ category ] [ index ] = false;

		final Handler handler = EmojiResources.mainHandler;
		
		handler.post
		(
			
			(new Runnable(){ @Override public final void run(){
			
				final Drawable drawable = EmojiBitmapLoader.this.drawable;
			
				if (drawable != null)
				{
				  drawable.invalidateSelf();
				}
			}})
		);
	}
}
