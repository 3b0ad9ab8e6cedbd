package transition;

import android.view.View;
import android.view.ViewGroup;

import com.obdarel.eazytype.punjabi.free.R;

import java.util.ArrayList;

import transition.a0_2;
import transition.j_2;
import transition.m;

/**
 * Keeps a ghost view in the scene root's overlay for a transition. While the transition runs, the
 * view carries a save_overlay_view tag.
 */
public final class OverlayGhostListener extends m {
    public final a0_2 transition;
    public final ViewGroup sceneRoot;
    public final View ghostView;
    public final View view;

    public OverlayGhostListener(a0_2 transition, ViewGroup sceneRoot, View ghostView, View view) {
        this.transition = transition;
        this.sceneRoot = sceneRoot;
        this.ghostView = ghostView;
        this.view = view;
    }

    @Override
    public final void b(j_2 transition) {
        // The tag is cleared only on this path. c() leaves it set, so d() can put the ghost back.
        this.view.setTag(R.id.save_overlay_view, null);
        this.sceneRoot.getOverlay().remove(this.ghostView);
        transition.v(this);
    }

    @Override
    public final void c() {
        this.sceneRoot.getOverlay().remove(this.ghostView);
    }

    @Override
    public final void d() {
        // The ghost is re-added only when it has no parent, so it is never added to the overlay
        // twice.
        if (this.ghostView.getParent() == null) {
            this.sceneRoot.getOverlay().add(this.ghostView);
        } else {
            // Cancel the running animators, then notify a snapshot of the listeners.
            j_2 owner = this.transition;
            // Walks F from the end, so a cancel that removes its own animator does not skip an
            // unvisited one.
            int size = owner.F.size();
            while (--size >= 0) {
                owner.F.get(size).cancel();
            }
            ArrayList<j_2.d_2> listeners = owner.J;
            if (listeners != null && listeners.size() > 0) {
                // The loop runs over a clone, so listeners added or removed inside e() leave it
                // intact.
                ArrayList<?> copy = (ArrayList<?>) owner.J.clone();
                int count = copy.size();
                for (int i = 0; i < count; i++) {
                    ((j_2.d_2) copy.get(i)).e();
                }
            }
        }
    }
}
