/*
 * Each run adds 5 to the controller's shared progress and shows the new value in the view. It then
 * reposts itself on the same Handler after a random delay of 0 to 99 ms, until progress reaches
 * 100, and then calls onFinished.
 */
package app.extras;

import android.os.Handler;

import com.obdarel.eazytype.punjabi.free.views.morphingbutton.impl.LinearProgressButton;

import progress.ProgressView;

public final class ProgressTask implements Runnable {
    public final ProgressController controller;
    public final ProgressView progressView;
    public final Handler handler;

    @Override
    public final void run() {
        this.controller.progress += 5;
        this.progressView.setProgress(this.controller.progress);
        // Starting from 0, the twentieth run reaches exactly 100 and calls the listener instead of
        // reposting.
        if (this.controller.progress < 100) {
            this.handler.postDelayed(this, this.controller.random.nextInt(100));
        } else {
            this.controller.listener.onFinished();
        }
    }

    public ProgressTask(ProgressController progressController, LinearProgressButton linearProgressButton, Handler handler) {
        this.controller = progressController;
        this.progressView = linearProgressButton;
        this.handler = handler;
    }
}
