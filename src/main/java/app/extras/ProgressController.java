/*
 * Drives a progress display. start resets progress to 0 and, after 500 ms, hands off to
 * ProgressTask, which raises this object's progress using its random field and calls the listener
 * when it is done.
 */
package app.extras;

import android.os.Handler;

import com.obdarel.eazytype.punjabi.free.views.morphingbutton.impl.LinearProgressButton;

import java.util.Random;

public final class ProgressController {
    public  int progress;
    public final Random random = new Random();
    public final ProgressListener listener;

    public ProgressController(ProgressController.ProgressListener listener) {
        this.listener = listener;
    }

    public final void start(LinearProgressButton button) {
        // progress dikhana shru hota h to progress ko phle 0 krne kr liya h
        this.progress = 0;

        Handler handler = new Handler();
        handler.postDelayed(new ProgressTask(this, button, handler), 500);
    }

    public  interface ProgressListener {
        void onFinished();
    }
}
