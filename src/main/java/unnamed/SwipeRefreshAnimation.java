/*
 * Animation that moves a SwipeRefreshLayout on each frame, according to mode. Mode 0 raises
 * progress with time and mode 1 lowers it. Mode 2 moves the spinner from mFrom toward its end
 * offset while shrinking the arrow, and any other mode moves it back to the start.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshAnimation extends Animation {
   public final int mode;
   public final SwipeRefreshLayout swipeLayout;

   public SwipeRefreshAnimation(SwipeRefreshLayout layout, int mode) {
      super();
      this.mode = mode;
      this.swipeLayout = layout;
   }

   @Override
   public final void applyTransformation(float interpolatedTime, Transformation transformation) {
      switch(this.mode) {
      case 0:
         this.swipeLayout.setAnimationProgress(interpolatedTime);
         break;
      case 1:
         this.swipeLayout.setAnimationProgress(1.0F - interpolatedTime);
         break;
      case 2:
         // The target top is the spinner end offset minus the absolute original top. For example,
         // from 0 toward 64 at time 0.5 gives 32, and the offset passed is that value minus the
         // circle view's current top.
         int endTarget = this.swipeLayout.mSpinnerOffsetEnd - Math.abs(this.swipeLayout.mOriginalOffsetTop);
         int from = this.swipeLayout.mFrom;
         this.swipeLayout.setTargetOffsetTopAndBottom(from + (int)((float)(endTarget - from) * interpolatedTime) - this.swipeLayout.mCircleView.getTop());
         IndicatorDrawable progress = this.swipeLayout.mProgress;
         float arrowScale = 1.0F - interpolatedTime;
         IndicatorState ring = progress.ring;
         // The arrow scale is stored only when it changes, but the drawable is invalidated either
         // way.
         if(arrowScale != ring.arrowScale) {
            ring.arrowScale = arrowScale;
         }

         progress.invalidateSelf();
         break;
      default:
         this.swipeLayout.moveToStart(interpolatedTime);
      }

   }
}
