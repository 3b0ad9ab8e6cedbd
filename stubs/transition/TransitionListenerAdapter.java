package transition;

/** Stand-in for the transition library's listener adapter. */
public class TransitionListenerAdapter implements Transition.TransitionListener {
    public void onTransitionEnd(Transition transition) {
    }

    public void onTransitionPause() {
    }

    public void onTransitionResume() {
    }

    /**
     * Takes no argument here, unlike AndroidX, which passes the Transition.
     */
    @Override
    public void onTransitionCancel() {
    }
}
