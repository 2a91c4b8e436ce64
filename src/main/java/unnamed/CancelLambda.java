/*
 * No-argument lambda that winds down a camera animator: when built with true it cancels first,
 * then it completes and resets the animator in that order, and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CancelLambda extends Lambda implements Function0 {

   public final boolean $cancel;
   public final BaseCameraAnimator this$0;

   public CancelLambda(boolean z, BaseCameraAnimator cameraAnimator) {
      super(0);
      this.$cancel = z;
      this.this$0 = cameraAnimator;
   }

   @Override
   public final Object invoke() {
      boolean z = this.$cancel;
      BaseCameraAnimator cameraAnimator = this.this$0;
      if (z) {
         cameraAnimator.cancel();
      }
      cameraAnimator.complete();
      cameraAnimator.reset();
      return Unit.INSTANCE;
   }
}
