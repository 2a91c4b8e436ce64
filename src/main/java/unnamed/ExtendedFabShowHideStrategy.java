/*
 * Drives the hide animation of an extended floating action button. onAnimationStart cancels any
 * animator stored in the shared tracker, stores the new one and shows the button. onAnimationEnd
 * clears the tracker and hides the button unless clearState marked the run as cancelled.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Hides an {@link ExtendedFloatingActionButton}, tracking the running hide animation.
 */
public final class ExtendedFabShowHideStrategy extends ExtendedFabAnimator {
  public boolean wasCancelled;
  public final ExtendedFloatingActionButton fab;

  public ExtendedFabShowHideStrategy(
      ExtendedFloatingActionButton view,
      TypedHolder animatorTracker) {
    super(view, animatorTracker);
    this.fab = view;
  }

  @Override
  public final int getMotionSpecResource() {
    return 2130837531;
  }

  @Override
  public final void clearState() {
    super.clearState();
    // A true flag makes onAnimationEnd skip hiding the button until the next start resets it.
    wasCancelled = true;
  }

  @Override
  public final void onAnimationEnd() {
    ((TypedHolder) tracker).value = null;
    fab.G = 0;
    if (!wasCancelled) {
      fab.setVisibility(View.GONE);
    }
  }

  @Override
  public final void onAnimationStart(Animator animator) {
    TypedHolder tracker = (TypedHolder) this.tracker;
    Animator previous = (Animator) tracker.value;
    if (previous != null) {
      previous.cancel();
    }
    tracker.value = animator;
    wasCancelled = false;
    fab.setVisibility(View.VISIBLE);
    fab.G = 1;
  }

  @Override
  public final void performNow() {
    fab.setVisibility(View.GONE);
  }

  @Override
  public final boolean shouldCancel() {
    ViewPropertyHolder property = ExtendedFloatingActionButton.V;
    int visibility = fab.getVisibility();
    int state = fab.G;
    // For a visible button this is true only when G is 1; otherwise it is true for any G other
    // than 2.
    if (visibility == View.VISIBLE ? state == 1 : state != 2) {
      return true;
    }
    return false;
  }
}
