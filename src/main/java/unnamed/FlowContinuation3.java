/*
 * Suspension frame for GeocodingCache.resolveAddress, keeping one string across the suspension and
 * the resume state in label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class FlowContinuation3 extends ContinuationImpl {
   public String L$0;
   public int label;
   public Object result;
   public final GeocodingCache this$0;

   public FlowContinuation3(GeocodingCache cache, ContinuationImpl completion) {
      super(completion);
      this.this$0 = cache;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // A set sign bit signals a resumption, so resolveAddress is re-entered with a null argument
      // and this frame.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.resolveAddress(null, this);
   }
}
