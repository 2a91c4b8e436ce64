/*
 * Saves a resumed result and re-enters FlowOperator2.collect with this object, which carries the
 * label that collect continues from.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation17 extends ContinuationImpl {
   public Object value;
   public int label;
   public final FlowOperator2 this$0;

   public CollectContinuation17(FlowOperator2 flow, Continuation completion) {
      super(completion);
      this.this$0 = flow;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.value = value;
      // Sets only the top bit; the lower bits still hold the resume point.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.collect(null, this);
   }
}
