/*
 * An animator listener for a ProgressIndicatorAnimator whose behaviour is chosen by mode. In mode
 * 1, the end of an animation cancels the owner and reports completion. In mode 0, each repeat
 * moves the owner to its next progress step. Every other event only calls the adapter's default.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ProgressAnimatorListener extends AnimatorListenerAdapter {
    public final ProgressIndicatorAnimator owner;

    public final int mode;

    public ProgressAnimatorListener(ProgressIndicatorAnimator progressChartView, int i) {
        this.mode = i;
        this.owner = progressChartView;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 1:
                super.onAnimationEnd(animator);
                this.owner.cancelImmediately();
                // The completion callback is optional; when it is null, the animation just ends
                // after cancelImmediately.
                CompletionCallback callback = this.owner.owner;
                if (callback != null) {
                    callback.onComplete((IndicatorDrawable) this.owner.entryHash);
                    break;
                }
                break;
            default:
                super.onAnimationEnd(animator);
                break;
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        switch (this.mode) {
            case 0:
                super.onAnimationRepeat(animator);
                ProgressIndicatorAnimator progressChartView = this.owner;
                // Steps around cyclically: with 4 steps, state 3 moves to 0 and state 1 moves to
                // 2.
                progressChartView.progressState = (progressChartView.progressState + 1) % progressChartView.animation.steps.length;
                progressChartView.trackProgress = true;
                break;
            default:
                super.onAnimationRepeat(animator);
                break;
        }
    }
}
