/*
 * Applies each animation frame to an end icon: type 0 copies the animated Float into the icon's
 * alpha, and any other type copies it into both X and Y scale, so one listener class serves both a
 * fade and a scale animation.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class AnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
   public final int animationType;
   public final PasswordToggleEndIconDelegate viewHolder;

    public AnimatorUpdater(PasswordToggleEndIconDelegate viewHolder, int animationType) {
      this.animationType = animationType;
      this.viewHolder = viewHolder;
   }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
      int animationType = this.animationType;
      EndIconDelegateBase delegate = this.viewHolder;
      switch(animationType) {
      case 0: {
         // getAnimatedValue must return a Float here, or the cast throws.
         float alpha = (Float) animator.getAnimatedValue();
         delegate.iconView.setAlpha(alpha);
         return;
      }
      default: {
         float scale = (Float) animator.getAnimatedValue();
         View iconView = delegate.iconView;
         iconView.setScaleX(scale);
         iconView.setScaleY(scale);
         return;
      }
      }
   }
}
