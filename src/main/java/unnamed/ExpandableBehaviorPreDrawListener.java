/*
 * On the next pre-draw pass this listener unregisters itself. Only if the behavior's a field still
 * equals the captured expandedState does it call the behavior's w with the button, the anchor view
 * and a value read from the button.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableBehavior;

public final class ExpandableBehaviorPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ExpandableBehavior behavior;
    public final ExpandableFab button;
    public final int expandedState;
    public final View anchorView;

    public ExpandableBehaviorPreDrawListener(ExpandableBehavior expandableBehavior, View view, int i, ExpandableFab floatingActionButton) {
        this.behavior = expandableBehavior;
        this.anchorView = view;
        this.expandedState = i;
        this.button = floatingActionButton;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        View view = this.anchorView;
        // Removing itself first makes the listener run once, even when the check below fails.
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        ExpandableBehavior expandableBehavior = this.behavior;
        if (expandableBehavior.a != this.expandedState) {
            return false;
        }
        expandableBehavior.w((View) this.button, view, ((FloatingActionButton) this.button).B.b, false);
        // Both paths return false, which cancels the current drawing pass.
        return false;
    }
}
