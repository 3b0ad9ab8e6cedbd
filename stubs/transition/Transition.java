package transition;

import android.animation.Animator;

import java.util.ArrayList;

/** Stand-in for the transition library's Transition: its running animators and listeners. */
public class Transition {
    public ArrayList<Animator> currentAnimators = new ArrayList<>();
    public ArrayList<TransitionListener> listeners = new ArrayList<>();

    /**
     * Returns nothing here, unlike AndroidX Transition, which returns the transition itself.
     */
    public void removeListener(TransitionListener listener) {
        listeners.remove(listener);
    }

    public interface TransitionListener {
        void onTransitionCancel();
    }
}
