/*
 * Collects a CameraAnimator option key when an animation ends without a cancel. A cancel sets a
 * flag that blocks that key from being added.
 */
package unnamed;

import android.animation.Animator;

import java.util.LinkedHashSet;

public final class AnimatorCollector implements Animator.AnimatorListener {
   /**
    * Set by onAnimationCancel and never cleared here, so every end after one cancel adds nothing.
    */
   public boolean cancelled;
   public final LinkedHashSet listeners;
   public final CameraAnimator holder;

   public AnimatorCollector(LinkedHashSet listeners, CameraAnimator holder) {
      this.listeners = listeners;
      this.holder = holder;
   }

   @Override
   public final void onAnimationStart(Animator animator) {
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      if (!this.cancelled) {
         CameraOptionKey optionKey = this.holder.buildOptionKey();
         this.listeners.add(optionKey);
      }

   }

   @Override
   public final void onAnimationCancel(Animator animator) {
      this.cancelled = true;
   }

   @Override
   public final void onAnimationRepeat(Animator animator) {
   }
}
