/*
 * Animator listener with three modes set by the constructor used: 0 shows and hides a View, 1
 * drives a FadeAnimationController's transition state, and 2 drives a Material search animation
 * object and its rounded-corner layout. The startedAsNotShown flag means something different in
 * each mode.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.internal.ClippableRoundedCornerLayout;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    public final int type;
    public final Object target;
    /**
     * Modes 0 and 2 use it as the direction given at construction; mode 1 starts it false and uses
     * it to remember a cancellation.
     */
    public boolean startedAsNotShown;

    public VisibilityAnimatorListener(FadeAnimationController controller) {
        type = 1;
        target = controller;
        super();
        startedAsNotShown = false;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        switch (type) {
            case 1:
                // Only mode 1 records a cancel, so the following onAnimationEnd can tell a
                // cancelled run from one that finished.
                startedAsNotShown = true;
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                // Mode 0 hides the view with INVISIBLE (4), keeping its space in the layout, only
                // when the animation did not start hidden.
                if (!startedAsNotShown) {
                    ((View) target).setVisibility(4);
                }
                return;
            case 1: {
                FadeAnimationController controller = (FadeAnimationController) target;
                // A cancelled run only clears the flag, leaving the transition state untouched.
                if (startedAsNotShown) {
                    startedAsNotShown = false;
                } else if (((Float) controller.progressAnimator.getAnimatedValue()).floatValue() == 0.0F) {
                    controller.transitionState = 0;
                    controller.applyTransitionState(0);
                } else {
                    controller.transitionState = 2;
                    controller.containerView.invalidate();
                }
                return;
            }
            default: {
                com.google.android.material.search.g searchAnimation = (com.google.android.material.search.g) target;
                // Mode 2 calls j with 1 or 0 at the end, the reverse of the value used at the
                // start, then clears the layout's fields a and b and invalidates it.
                searchAnimation.j(startedAsNotShown ? 1.0F : 0.0F);
                ClippableRoundedCornerLayout layout = searchAnimation.c;
                layout.a = null;
                layout.b = 0.0F;
                layout.invalidate();
                return;
            }
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                // Mode 0 makes the view VISIBLE (0) at the start only when it started hidden.
                if (startedAsNotShown) {
                    ((View) target).setVisibility(0);
                }
                return;
            case 2:
                ((com.google.android.material.search.g) target).j(startedAsNotShown ? 0.0F : 1.0F);
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }

    public VisibilityAnimatorListener(com.google.android.material.search.g searchAnimation, boolean startedAsNotShown) {
        type = 2;
        target = searchAnimation;
        this.startedAsNotShown = startedAsNotShown;
        super();
    }

    public VisibilityAnimatorListener(View view, boolean startedAsNotShown) {
        type = 0;
        this.startedAsNotShown = startedAsNotShown;
        target = view;
        super();
    }
}
