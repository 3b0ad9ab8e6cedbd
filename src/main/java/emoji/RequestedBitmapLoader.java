/*
 * A task for a worker thread. It loads one sprite sheet, identified by category and index, through
 * EmojiResources.loadBitmap and then clears that sheet's loadQueued flag. Next it posts to
 * EmojiResources.mainHandler, so the pending request list is read and changed only on the main
 * thread. There, entries for the same key that belong to a different listener are dropped.
 */
package emoji;

import android.os.Handler;

import com.obdarel.eazytype.punjabi.free.utils.NoOpLoadListener;

import java.util.ArrayList;

public final
class RequestedBitmapLoader implements Runnable
{
	public final byte category;
	public final short index;
	public final String key;
	public final EmojiResources.GlyphLoadListener listener;
	
	public RequestedBitmapLoader(
		final byte category,
		final NoOpLoadListener listener,
		final String key,
		final short index
	)
	{
		this.category = category;
		this.index = index;
		
		this.key = key;
		this.listener = listener;
	}
	
	/**
	 * Loads the sprite on the loader thread, then updates the recent list on the main thread.
	 */
	@Override
	public final void run() {
		final byte category = this.category;
		final short index = this.index;
		
		EmojiResources.loadBitmap(category, index);
		// Cleared only after loadBitmap returns, so the flag stays set for the whole load.
		EmojiResources. loadQueued[ category ][ index ] = false;

		final Handler handler = EmojiResources.mainHandler;
		
		handler.post
		(
				new Runnable()
				{
					@Override
					public final void run()
					{
						final String key = RequestedBitmapLoader.this.key;
						final EmojiResources.GlyphLoadListener listener = RequestedBitmapLoader.this.listener;
						final ArrayList pendingRequests = EmojiResources.pendingRequests;
						
						// Drop entries for this key that belong to another listener.
						if (pendingRequests != null && pendingRequests.size() > 0)
						{
							// Matches are collected first and removed after the loop, because
							// removing from an ArrayList during a for-each loop throws
							// ConcurrentModificationException.
							final ArrayList<EmojiResources.PendingRequest> removed = new ArrayList<>();
							
							for (final EmojiResources.PendingRequest entry : (ArrayList<EmojiResources.PendingRequest>) EmojiResources.pendingRequests)
							{
								// Keys match by equals, while listeners are compared by reference
								// below.
								if (entry.key.equals(key))
								{
									final EmojiResources.GlyphLoadListener entryListener = entry.listener;
									
									// Entries with no listener, or with this task's own listener,
									// are kept.
									if (entryListener != null && entryListener != listener)
									{
										new SkinToneEmoji(key);
										removed.add(entry);
									}
								}
							}
							
							if (removed.size() > 0)
							{
								for (final EmojiResources.PendingRequest entry : removed)
								{
									EmojiResources.pendingRequests.remove(entry);
								}
							}
						}
						
						if (RequestedBitmapLoader.this.listener != null)
						{
							new SkinToneEmoji(RequestedBitmapLoader.this.key);
						}
					}
				}
		);
	}
}
