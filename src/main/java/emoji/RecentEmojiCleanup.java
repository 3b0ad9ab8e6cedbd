package emoji;

import android.os.Handler;

import com.obdarel.eazytype.punjabi.free.utils.NoOpLoadListener;

import java.util.ArrayList;

public final
class RecentEmojiCleanup implements Runnable
{
	public final byte category;
	public final short index;
	public final String key;
	public final EmojiResources.EmojiRemovalListener listener;
	
	public RecentEmojiCleanup(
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
		EmojiResources. loadedFlags[ category ][ index ] = false;

		final Handler handler = EmojiResources.mainHandler;
		
		handler.post
		(
				new Runnable()
				{
					@Override
					public final void run()
					{
						final String key = RecentEmojiCleanup.this.key;
						final EmojiResources.EmojiRemovalListener listener = RecentEmojiCleanup.this.listener;
						final ArrayList recentEmojis = EmojiResources.recentEmojis;
						
						// Drop entries for this key that belong to another listener.
						if (recentEmojis != null && recentEmojis.size() > 0)
						{
							final ArrayList<EmojiResources.RecentEntry> removed = new ArrayList<>();
							
							for (final EmojiResources.RecentEntry entry : (ArrayList<EmojiResources.RecentEntry>) EmojiResources.recentEmojis)
							{
								if (entry.key.equals(key))
								{
									final EmojiResources.EmojiRemovalListener entryListener = entry.listener;
									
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
								for (final EmojiResources.RecentEntry entry : removed)
								{
									EmojiResources.recentEmojis.remove(entry);
								}
							}
						}
						
						if (RecentEmojiCleanup.this.listener != null)
						{
							new SkinToneEmoji(RecentEmojiCleanup.this.key);
						}
					}
				}
		);
	}
}
