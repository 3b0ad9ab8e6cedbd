package transition;

/** Stand-in for the transition library's TransitionSet. */
public class TransitionSet extends Transition {
}
