package transition;

import android.view.View;
import android.view.ViewGroup;

import com.obdarel.eazytype.punjabi.free.R;

import java.util.ArrayList;

import transition.TransitionSet;
import transition.Transition;
import transition.TransitionListenerAdapter;

/**
 * Keeps a ghost view in the scene root's overlay for a transition. While the transition runs, the
 * view carries a save_overlay_view tag.
 */
public final class OverlayGhostListener extends TransitionListenerAdapter {
    public final TransitionSet transition;
    public final ViewGroup sceneRoot;
    public final View ghostView;
    public final View view;

    public OverlayGhostListener(TransitionSet transition, ViewGroup sceneRoot, View ghostView, View view) {
        this.transition = transition;
        this.sceneRoot = sceneRoot;
        this.ghostView = ghostView;
        this.view = view;
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        // The tag is cleared only on this path. A pause leaves it set, so a resume can put the
        // ghost back.
        this.view.setTag(R.id.save_overlay_view, null);
        this.sceneRoot.getOverlay().remove(this.ghostView);
        transition.removeListener(this);
    }

    @Override
    public final void onTransitionPause() {
        this.sceneRoot.getOverlay().remove(this.ghostView);
    }

    @Override
    public final void onTransitionResume() {
        // The ghost is re-added only when it has no parent, so it is never added to the overlay
        // twice.
        if (this.ghostView.getParent() == null) {
            this.sceneRoot.getOverlay().add(this.ghostView);
        } else {
            // Cancel the running animators, then notify a snapshot of the listeners.
            Transition owner = this.transition;
            // Walks the animators from the end, so a cancel that removes its own animator does not
            // skip an unvisited one.
            int size = owner.currentAnimators.size();
            while (--size >= 0) {
                owner.currentAnimators.get(size).cancel();
            }
            ArrayList<Transition.TransitionListener> listeners = owner.listeners;
            if (listeners != null && listeners.size() > 0) {
                // The loop runs over a clone, so listeners added or removed inside
                // onTransitionCancel() leave it intact.
                ArrayList<?> copy = (ArrayList<?>) owner.listeners.clone();
                int count = copy.size();
                for (int i = 0; i < count; i++) {
                    ((Transition.TransitionListener) copy.get(i)).onTransitionCancel();
                }
            }
        }
    }
}
