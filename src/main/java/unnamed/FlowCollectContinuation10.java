/*
 * Continuation for FlowOperator3.collect: it stores the resumed result and calls collect again
 * with itself, so the suspended collect continues from its saved label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation10 extends ContinuationImpl {
   public Object result;
   public int label;
   public final FlowOperator3 flow10;

   public FlowCollectContinuation10(FlowOperator3 collector, Continuation completion) {
      super(completion);
      this.flow10 = collector;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      this.result = outcome;
      // Setting the sign bit tells collect that this is a resume and not a fresh call.
      this.label |= Integer.MIN_VALUE;
      return this.flow10.collect(null, this);
   }
}
