/*
 * Animator listener with two modes, chosen by which constructor built it. Mode 0 drives an
 * IndicatorDrawable and its IndicatorState, and mode 1 cleans up after an AnimatorSet ends. The
 * source and target fields hold different types in each mode, so each callback casts them only in
 * the branch that matches mode. In mode 0 the drawable's rotation count is zeroed on start, and
 * trims, rotation and colour are carried forward on each repeat.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import java.util.Iterator;

public final class AnimationListenerImpl implements Animator.AnimatorListener {
    public final Object source;
    public final Object target;
    public final int mode;

    public AnimationListenerImpl(IndicatorDrawable drawable, IndicatorState state) {
        mode = 0;
        this.source = drawable;
        this.target = state;
    }

    public AnimationListenerImpl(AnimationStateHolder animationState, AnimatorSet set) {
        mode = 1;
        this.target = animationState;
        this.source = set;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (mode) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (mode) {
            case 0:
                return;
            default:
                AnimationStateHolder holder = (AnimationStateHolder) target;
                AnimatorSet set = (AnimatorSet) source;
                // Each child is cast to ValueAnimator and added on its own. A child of any other
                // Animator type throws ClassCastException here.
                Iterable children = set.getChildAnimations();
                if (children != null) {
                    Iterator it = children.iterator();
                    while (it.hasNext()) {
                        ValueAnimator[] animators = new ValueAnimator[1];
                        Animator child = (Animator) it.next();
                        animators[0] = (ValueAnimator) child;
                        AnimationLauncher.addAll(holder.animators, animators);
                    }
                }
                // The holder's active set is cleared only if it is still this set, so a set
                // started after this one is left in place.
                if (EqualityUtil.areEqual(holder.activeSet, set)) {
                    holder.activeSet = null;
                }
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        switch (mode) {
            case 0:
                IndicatorDrawable drawable = (IndicatorDrawable) source;
                IndicatorState state = (IndicatorState) target;
                // The transformation is applied at full progress first, so the end values are
                // final before they are copied as the next cycle's starting values.
                drawable.applyTransformation(1.0f, state, true);
                state.startingStartTrim = state.startTrim;
                state.startingEndTrim = state.endTrim;
                state.startingRotation = state.rotation;
                // Colours cycle with wraparound: with 3 colours, index 2 becomes (2+1)%3 = 0.
                state.setColorIndex((state.colorIndex + 1) % state.colors.length);
                // When finishing, the animator is restarted with a fixed duration and the arrow is
                // hidden, instead of counting another rotation.
                if (drawable.finishing) {
                    drawable.finishing = false;
                    animator.cancel();
                    animator.setDuration(1332L);
                    animator.start();
                    if (state.showArrow) {
                        state.showArrow = false;
                        return;
                    }
                    return;
                }
                drawable.rotationCount += 1.0f;
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (mode) {
            case 0:
                ((IndicatorDrawable) source).rotationCount = 0.0f;
                return;
            default:
                return;
        }
    }

    private void onPaused(Animator animator) {
    }

    private void onResumed(Animator animator) {
    }
}
