/*
 * Runs the Application's EmojiLoader on the test thread after clearing what the app's own loader
 * built. It then checks that the loader rebuilt the emoji map and theme and stored the first-run
 * time. Waiting for the background loader first keeps it from refilling those statics during the
 * run.
 */
package com.obdarel.eazytype.punjabi.free.utils;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;



import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import emoji.EmojiGlyphTest;
import emoji.EmojiManager;

@RunWith(RobolectricTestRunner.class)
public class AppContextTest {

    @Test
    public void emojiSetUpRunsToItsEnd() throws InterruptedException {
        AppContext app = (AppContext) RuntimeEnvironment.getApplication();
        // cleared of what the Application's own loader filled
        EmojiGlyphTest.awaitCatalogue();
        EmojiManager.instance = null;
        EmojiManager.theme = null;
        // Removing the key makes the loader's write visible, since the -1 default only changes if
        // a time is stored.
        app.getSharedPreferences("com.obdarel.eazytype.punjabi_preferences", Context.MODE_PRIVATE).edit()
                .remove("InstallationTime").commit();
        // run() is called directly instead of starting a thread, so its work is done when the call
        // returns.
        app.new EmojiLoader(app).run();

        assertTrue(EmojiManager.instance.emojiMap.containsKey("\uD83D\uDC4D"));
        assertNotNull(EmojiManager.theme);
        // the last step before the tracker: the first-run time is stored
        assertNotEquals(-1L, app.getSharedPreferences("com.obdarel.eazytype.punjabi_preferences", Context.MODE_PRIVATE)
                .getLong("InstallationTime", -1L));
    }
}
