/*
 * Forwards the start and end of one change animation to the item animator. Type 0 reports the
 * record's old holder with flag true; any other type reports the new holder with flag false. On
 * end it detaches itself, resets the view, reports the finish, removes the holder from
 * mChangeAnimations and then calls dispatchFinishedWhenDone.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ChangeAnimationListener extends AnimatorListenerAdapter {

    public final int type;
    public final ItemAnimatorImpl itemAnimator;
    public final ChangeRecord holder;
    public final ViewPropertyAnimator animator;
    public final View view;

    public ChangeAnimationListener(ItemAnimatorImpl itemAnimator, ChangeRecord holder, ViewPropertyAnimator animator, View view, int type) {
        super();
        this.type = type;
        this.itemAnimator = itemAnimator;
        this.holder = holder;
        this.animator = animator;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (this.type != 0) {
            // Detaches this listener so a later use of the same animator does not call back into
            // this record.
            this.animator.setListener(null);
            // Alpha and both translations go back to their resting values, so the view shows no
            // leftover fade or offset.
            this.view.setAlpha(1.0F);
            this.view.setTranslationX(0.0F);
            this.view.setTranslationY(0.0F);
            this.itemAnimator.dispatchChangeFinished(this.holder.newHolder, false);
            // The holder leaves mChangeAnimations before dispatchFinishedWhenDone runs, so that
            // call sees this animation as done.
            this.itemAnimator.mChangeAnimations.remove(this.holder.newHolder);
            this.itemAnimator.dispatchFinishedWhenDone();
        } else {
            this.animator.setListener(null);
            this.view.setAlpha(1.0F);
            this.view.setTranslationX(0.0F);
            this.view.setTranslationY(0.0F);
            this.itemAnimator.dispatchChangeFinished(this.holder.oldHolder, true);
            this.itemAnimator.mChangeAnimations.remove(this.holder.oldHolder);
            this.itemAnimator.dispatchFinishedWhenDone();
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        if (this.type != 0) {
            this.itemAnimator.dispatchChangeStarting(this.holder.newHolder, false);
        } else {
            this.itemAnimator.dispatchChangeStarting(this.holder.oldHolder, true);
        }
    }
}
