/*
 * Saves state for a suspended SharedFlowSource.collect call so that the call can resume with the
 * value delivered.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SharedFlowCollectContinuation2 extends ContinuationImpl {

   public Object result;
   public int label;
   public final SharedFlowSource flow;

   public SharedFlowCollectContinuation2(SharedFlowSource flow, Continuation completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The top bit of label is set before collect is re-entered with this object in place of a
      // fresh continuation.
      this.label |= Integer.MIN_VALUE;
      return this.flow.collect(null, this);
   }
}
