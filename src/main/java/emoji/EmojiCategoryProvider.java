/*
 * Sets the shared context and pixel sizes that EmojiResources relies on, then builds the category
 * list once for the whole process. Each category wraps one row of EmojiTables.categoryEmojis in
 * SkinToneEmoji objects and is paired by position with an icon resource.
 */
package emoji;

import android.content.Context;

import com.obdarel.eazytype.punjabi.free.R;

public final class EmojiCategoryProvider extends EmojiProviderBase implements EmojiProvider
{
	public static Category[] categories;


	public EmojiCategoryProvider
	(
		final Context context
	)
	{
		EmojiResources.context = context;

		// Pixel sizes from 20dp and 34dp; createDrawable and EmojiDrawable.draw read them for
		// bounds and centering.
		EmojiResources.smallSize = metrics.DisplayUnits.dpToPx
		(
			context,
			20.0F
		);

		EmojiResources.largeSize = metrics.DisplayUnits.dpToPx
		(
			context,
			34.0F
		);

		// Later instances skip this and reuse the static array, so only the context and sizes are
		// refreshed.
		if (EmojiCategoryProvider.categories == null)
		{
			// Eight icons, so EmojiTables.categoryTitles may hold at most eight titles.
			final int[] iconIds =
			{
				R.drawable.emoji_ios_category_people,
				R.drawable.emoji_ios_category_nature,
				R.drawable.emoji_ios_category_food,
				R.drawable.emoji_ios_category_activity,
				R.drawable.emoji_ios_category_travel,
				R.drawable.emoji_ios_category_objects,
				R.drawable.emoji_ios_category_symbols,
				R.drawable.emoji_ios_category_flags
			};

			EmojiCategoryProvider.categories = new Category[ EmojiTables.categoryTitles.length];
			
			for (int i = 0; i < EmojiTables.categoryTitles.length; i++)
			{
				EmojiCategoryProvider.categories[i] =
						new EmojiCategory(i, iconIds[i]);

			}
		}
	}
	
	public static final
	class EmojiCategory implements Category
	{
		public Emoji[] emojis;
		public int icon;
		
		
		public EmojiCategory(
			final int index,
			final int icon
		)
		{
			emojis = new Emoji[EmojiTables.categoryEmojis[index].length];

			for (int j = 0; j < EmojiTables.categoryEmojis[index].length ; j++)
			{
				
				// A SkinToneEmoji whose base has skin tones posts work to the loader thread, so
				// building a category can wait on LoaderThread.ready.
				emojis[j] = new SkinToneEmoji(EmojiTables.categoryEmojis[index][j]);
			}
			
			final String title = EmojiTables.categoryTitles[index];
			
			this.icon = icon;
		}
		
		@Override
		public final Emoji[] getEmojis()
		{
			
			return emojis;
		}
		
		@Override
		public final int getIcon()
		{
			return icon;
		}
	}
}
