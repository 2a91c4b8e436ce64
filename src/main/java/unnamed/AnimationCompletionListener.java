package unnamed;

import android.animation.Animator;

import java.util.List;

/**
 * Passes an {@code isCompleted} boolean to each delegate listener specifying whether
 * the animation completed (true) or it was cancelled (false).
 */
public final class AnimationCompletionListener implements Animator.AnimatorListener {

  public final List<CompletionListener> listeners;
  /**
   * Never reset: after one cancel, every later end on this instance reports false.
   */
  public boolean cancelled = false;

  public AnimationCompletionListener(List<CompletionListener> listeners) {
    this.listeners = listeners;
  }

  @Override
  public final void onAnimationStart(Animator animation) {}

  @Override
  public final void onAnimationEnd(Animator animation) {
    // Android calls onAnimationCancel before onAnimationEnd, so any cancel is already recorded
    // here; null entries are skipped.
    for (CompletionListener listener : listeners) {
      if (listener != null) {
        listener.onComplete(!cancelled);
      }
    }
  }

  @Override
  public final void onAnimationCancel(Animator animation) {
    cancelled = true;
  }

  @Override
  public final void onAnimationRepeat(Animator animation) {}
}
