package transition;

import android.animation.Animator;

import java.util.ArrayList;

/** Stand-in for the transition library's Transition: its running animators (F) and listeners (J). */
public class j_2 {
    public ArrayList<Animator> F = new ArrayList<>();
    public ArrayList<d_2> J = new ArrayList<>();

    /** Removes a listener. */
    public void v(d_2 listener) {
        J.remove(listener);
    }

    public interface d_2 {
        void e();
    }
}
