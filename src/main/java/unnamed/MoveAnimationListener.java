/*
 * Tracks one item's move animation for RecyclerItemAnimator. It reports the start, undoes
 * translation on cancel, and on end reports completion, drops the holder from the owner's running
 * moves and asks the owner to check whether all animations are done.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class MoveAnimationListener extends AnimatorListenerAdapter {
    public final RecyclerItemAnimator owner;
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder;
    public final View view;
    public final int deltaX;
    public final int deltaY;
    public final ViewPropertyAnimator viewAnimator;

    public MoveAnimationListener(RecyclerItemAnimator owner, androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, int deltaX, View view, int deltaY, ViewPropertyAnimator viewPropertyAnimator) {
        this.owner = owner;
        this.viewHolder = viewHolder;
        this.deltaX = deltaX;
        this.view = view;
        this.deltaY = deltaY;
        this.viewAnimator = viewPropertyAnimator;
    }

    /**
     * Android calls onAnimationEnd after a cancel as well, so this handler only clears translation
     * and leaves the bookkeeping to onAnimationEnd.
     */
    @Override
    public final void onAnimationCancel(Animator animator) {
        // Only axes that actually moved are reset: a move with deltaX 0 leaves translationX as it
        // is.
        int i = this.deltaX;
        View view = this.view;
        if (i != 0) {
            view.setTranslationX(0.0f);
        }
        if (this.deltaY != 0) {
            view.setTranslationY(0.0f);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Detaching first stops a later animation on the same view's ViewPropertyAnimator from
        // calling back into this listener.
        this.viewAnimator.setListener(null);
        RecyclerItemAnimator itemAnimator = this.owner;
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = this.viewHolder;
        itemAnimator.dispatchMoveFinished(holder);
        // The holder leaves mMoveAnimations before dispatchFinishedWhenDone runs, so that check no
        // longer counts this move as running.
        itemAnimator.mMoveAnimations.remove(holder);
        itemAnimator.dispatchFinishedWhenDone();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.owner.dispatchMoveStarting(this.viewHolder);
    }
}
