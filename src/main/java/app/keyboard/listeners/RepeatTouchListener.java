package app.keyboard.listeners;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

/**
 * Turns a press into one click at once, then repeated clicks 400 ms later and every 100 ms after
 * that, until the finger lifts or the gesture is cancelled. The Handler binds to the looper of the
 * thread that builds this object, so build it on the UI thread.
 */
public final class RepeatTouchListener implements View.OnTouchListener {
    public final int initialDelay = 400;
    public final int repeatDelay = 100;
    public final Handler handler = new Handler();
    public final View.OnClickListener clickListener;

    public View pressedView; // Store the currently touched button

    // Runnable for continuous click
    public final Runnable repeatTask = new Runnable() {
        @Override
        public void run() {
            if (pressedView.isEnabled()) {
                // Rescheduling comes before the click. A click that disables the view therefore
                // ends the chain on the next tick, and that tick also clears the pressed state.
                handler.postDelayed(this, repeatDelay);
                clickListener.onClick(pressedView);
            } else {
                handler.removeCallbacks(repeatTask);
                pressedView.setPressed(false);
                pressedView = null;
            }
        }
    };

    public RepeatTouchListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // Start repeating clicks
                handler.removeCallbacks(repeatTask);
                handler.postDelayed(repeatTask, initialDelay);
                pressedView = view; // Store the pressed view
                view.setPressed(true); // Highlight the button

                // Trigger the initial click
                clickListener.onClick(view);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                // Stop repeating and reset pressed state
                handler.removeCallbacks(repeatTask);
                // The repeat task clears the view once it gets disabled
                if (pressedView != null) {
                    pressedView.setPressed(false);
                }
                pressedView = null;
                return true;
            }
        }
        // Moves and other actions leave the repeat running; only UP or CANCEL stop it.
        return false; // Propagate event
    }
}
