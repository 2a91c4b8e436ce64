/*
 * Turns layout suppression of one container on in g and off in a and f. d turns it off only if f
 * has not yet run, then passes this listener to the transition's y.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.transition.Transition;

public final class VisibilityTransitionListener extends TransitionListenerBase {
   public final ViewGroup container;
   /**
    * Set by f, so that d does not unsuppress the container a second time.
    */
   public boolean transitionEnded = false;

   public VisibilityTransitionListener(ViewGroup container) {
      this.container = container;
   }

   @Override
   public void a() {
      LayoutSuppression.suppressLayout(this.container, false);
   }

   @Override
   public void d(Transition transition) {
      if (!this.transitionEnded) {
         LayoutSuppression.suppressLayout(this.container, false);
      }

      transition.y(this);
   }

   @Override
   public void f(Transition transition) {
      LayoutSuppression.suppressLayout(this.container, false);
      this.transitionEnded = true;
   }

   @Override
   public void g() {
      LayoutSuppression.suppressLayout(this.container, true);
   }
}
