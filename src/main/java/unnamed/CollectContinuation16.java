/*
 * Continuation for FlowSource.collect that keeps the latest result and the resume label, then
 * passes itself back into collect so that call can continue where it paused.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation16 extends ContinuationImpl {
   public Object result;
   public int label;
   public final FlowSource flow;

   public CollectContinuation16(FlowSource flow, Continuation completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit marks this call as a resumption
      this.label |= Integer.MIN_VALUE;
      return this.flow.collect(null, this);
   }
}
