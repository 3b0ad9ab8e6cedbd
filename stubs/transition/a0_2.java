package transition;

/** Stand-in for the transition library's TransitionSet. */
public class a0_2 extends Transition {
}
