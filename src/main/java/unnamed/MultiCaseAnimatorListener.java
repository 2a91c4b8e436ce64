/*
 * One animator listener whose kind selects among four behaviours, each pairing a listener target
 * with an animated target as the kinds note lists. Start and end are paired per kind: kind 1
 * installs the overlay drawable on start and clears it on end, and kind 2 adds the animator to the
 * transition on start and removes it from both collections on end.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.transition.Transition;

import com.google.android.material.navigation.NavigationView;

public final class MultiCaseAnimatorListener extends AnimatorListenerAdapter {
    //kinds
    //0 - drawer close: listenerTarget - DrawerLayout, animatedTarget - NavigationView
    //1 - circular reveal overlay: listenerTarget - RevealDrawableHost, animatedTarget - Drawable
    //2 - transition animator tracking: listenerTarget - RunningAnimators, animatedTarget - Transition
    //other - reveal finish: listenerTarget - RevealInfo, animatedTarget - View

    public final int kind;
    public final Object listenerTarget;
    public final Object animatedTarget;

    /**
     * Fixes kind 2, taking the transition as the animated target and the running-animator
     * collection as the listener target.
     */
    public MultiCaseAnimatorListener(final Transition transition, final RunningAnimators runningAnimators) {
        super();
        this.kind = 2;
        this.animatedTarget = transition;
        this.listenerTarget = runningAnimators;
    }

    @Override
    public void onAnimationStart(final Animator animation) {
        switch(this.kind) {
            case 1:
                ((RevealDrawableHost) this.listenerTarget).setCircularRevealOverlayDrawable(((Drawable) this.animatedTarget));
                break;
            case 2:
                ((Transition) this.animatedTarget).A.add(animation);
                break;
            default:
                // Kind 0 and the reveal-finish case do nothing on start beyond the adapter's
                // default.
                super.onAnimationStart(animation);
                break;
        }
    }

    @Override
    public final void onAnimationEnd(final Animator animation) {
        switch(this.kind) {
            // Closing the drawer passes the navigation view to b with false and then resets the
            // scrim color.
            case 0:
                ((DrawerLayout) this.listenerTarget).b(((NavigationView)this.animatedTarget), false);
                ((DrawerLayout) this.listenerTarget).setScrimColor(0x99000000);
                break;
            case 1:
                ((RevealDrawableHost) this.listenerTarget).setCircularRevealOverlayDrawable(null);
                break;
            case 2:
                ((RunningAnimators)this.listenerTarget).remove(animation);
                ((Transition) this.animatedTarget).A.remove(animation);
                break;
            default:
                // Progress is set to 1.0 before the reveal is applied, so it is applied at its end
                // state.
                final var animator = (RevealInfo) this.listenerTarget;
                animator.controller.setProgress(1.0f);
                RevealHelper.apply((View)this.animatedTarget, animator);

        }
    }

    /**
     * Callers must pass targets of the types the kind expects; a mismatch fails with
     * ClassCastException only when a callback runs.
     */
    public MultiCaseAnimatorListener(final int kind, final Object listenerTarget, final Object animatedTarget) {
        super();
        this.kind = kind;
        this.listenerTarget = listenerTarget;
        this.animatedTarget = animatedTarget;
    }


}
