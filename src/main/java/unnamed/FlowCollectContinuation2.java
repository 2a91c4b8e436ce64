/*
 * Saves state for a suspended MapFlow.collect call so that the call can be re-entered with the
 * resumed value.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation2 extends ContinuationImpl {

   public Object result;
   public int label;
   public final MapFlow flow;

   public FlowCollectContinuation2(MapFlow flow, Continuation completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The top bit of label is set before collect receives this object again. The collector
      // argument passed is null.
      this.label |= Integer.MIN_VALUE;
      return this.flow.collect(null, this);
   }
}
