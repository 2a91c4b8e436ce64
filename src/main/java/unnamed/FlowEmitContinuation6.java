/*
 * Saves a resumed result and re-enters MapKeyFlow.emit with this object, which carries the label
 * that emit continues from.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation6 extends ContinuationImpl {
   public Object result;
   public int label;
   public final MapKeyFlow this$0;

   public FlowEmitContinuation6(MapKeyFlow flow, Continuation completion) {
      super(completion);
      this.this$0 = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets only the top bit; the lower bits still hold the resume point.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.emit(null, this);
   }
}
