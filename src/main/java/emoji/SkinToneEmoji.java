package emoji;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import strings.StringConcat;

import java.util.Arrays;

public final class SkinToneEmoji extends Emoji
{
	/**
	 * Only emojis whose base form is in EmojiTables.skinToneEmojis get variants. Others return at once and keep no
	 * children.
	 */
	public SkinToneEmoji
	(
		final String emoji
	)
	{
		super(emoji);
		
		if( EmojiTables.skinToneEmojis.contains( EmojiTables.withoutSkinTone(emoji)) == false )
		{
			return;
		}
		
		// Builds the five skin tone variants on the loader thread.
		final Runnable runnable = new Runnable()
		{
			@Override
			public final void run()
			{
				final String sourceEmoji = emoji;

				final SkinToneEmoji[] skinTones = new SkinToneEmoji[ 5 ];

				final int toneCount = skinTones.length;
				
				for (int index = 0; index < toneCount; index++)
				{
					
					final String skinTone;
					{
						switch (index)
						{
							case 0:
								skinTone = "\uD83C\uDFFB";
								break;
							case 1:
								skinTone = "\uD83C\uDFFC";
								break;
							case 2:
								skinTone = "\uD83C\uDFFD";
								break;
							case 3:
								skinTone = "\uD83C\uDFFE";
								break;
							case 4:
								skinTone = "\uD83C\uDFFF";
								break;
							default:
								skinTone = "";
								break;
						}
					}
			
					// Variants are built from the base form, so a toned input still yields the
					// same five children.
					String baseEmoji = EmojiTables.withoutSkinTone(sourceEmoji);
					
					final int rawLength = baseEmoji.length();
					
					// A trailing zero width joiner sequence goes after the skin tone.
					String joinerSuffix = null;
	
					// The two-character tail is tested first. Example: with a zero width joiner at
					// length-2 in a five-character base, the last two characters move after the
					// tone, giving base[0..3) + tone + tail.
					if (rawLength > 2
							&& baseEmoji.charAt(baseEmoji.length() - 2) == '\u200D')
					{
						joinerSuffix = baseEmoji.substring(baseEmoji.length() - 2);
						
						baseEmoji = baseEmoji.substring(0, baseEmoji.length() - 2);
					}
	
					else if (rawLength > 3
							&& baseEmoji.charAt(baseEmoji.length() - 3) == '\u200D')
					{
						joinerSuffix = baseEmoji.substring(baseEmoji.length() - 3);
						
						baseEmoji = baseEmoji.substring(0, baseEmoji.length() - 3);
					}
					
					String variantEmoji = StringConcat.concat( baseEmoji, skinTone);
	
					if (joinerSuffix != null)
					{
						variantEmoji = StringConcat.concat( variantEmoji, joinerSuffix);
					}
					
					final SkinToneEmoji variant =
						new SkinToneEmoji(variantEmoji, 0);

					skinTones[index] = variant;
				}

				final Emoji parent =
					SkinToneEmoji.this;
				
				// The parent links to its children and each child links back through base, after all
				// five exist.
				parent.variants = Arrays.<Emoji>asList( skinTones);
				
				for (int child = 0; child < 5; child++)
				{
					skinTones[child].base = parent;
				}
			}
		};
		
		// Wait until the loader thread has its handler, then queue the work.
		final LoaderThread loader = EmojiResources.loader;
		
		try
		{
			// Blocks the calling thread until the loader's handler exists. An interrupt is
			// ignored.
			loader.ready.await();
		}
		catch (Exception e) {}
		
		loader.handler.post(runnable);
	}

	/**
	 * Context and view are unused. The result may be null when the code has no sprite.
	 */
	@Override
	public final
	Drawable getDrawable
	(
		Context context
	)
	{
		return
			EmojiResources.createDrawable(this.unicode);
	}

	@Override
	public final
	Drawable getDrawable
	(
		View view
	)
	{
		return
			EmojiResources.createDrawable(this.unicode);
	}
	
	/**
	 * True while the sprite is unknown or its bitmap has not loaded yet.
	 */
	@Override
	public final
	boolean isGlyphMissing()
	{
		final EmojiResources.EmojiRef emojiRef = EmojiResources.findEmoji(this.unicode);
	
		final Bitmap bitmap = emojiRef == null
			? null
			: EmojiResources.bitmaps[ emojiRef.category ][ emojiRef.index ]
		;
		
		return bitmap == null;
	}

	// Variant constructor; the int only selects this overload.
	public SkinToneEmoji
	(
		final String emoji,
		final int variantMarker
	)
	{
		super(emoji, new Emoji[0]);
	}
}
