/*
 * Background thread with its own Looper; the constructor starts it, and ready opens once handler
 * is set, so callers await ready before posting.
 */
package emoji;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CountDownLatch;

public final class LoaderThread extends Thread
{
	public volatile Handler handler = null;
	// Released once the handler exists.
	public final CountDownLatch ready = new CountDownLatch(1);
	
	
	public LoaderThread() {
		
		super();
		

		setName("globalQueue");

		start();
	}
	
	@Override
	public final
		void run()
	{
		Looper.prepare();

		this.handler =
			new Handler();

		this.ready.countDown();

		Looper.loop();
	}
}
