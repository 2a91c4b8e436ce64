/*
 * Continuation that resumes RouteFlow.collect: invokeSuspend stores the delivered result, sets the
 * sign bit of label, and calls collect on the held flow again with a null FlowRepository and
 * itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation20 extends ContinuationImpl {
   public Object result;
   public int label;
   public final RouteFlow flow;

   public CollectContinuation20(RouteFlow flow, Continuation $completion) {
      super($completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.flow.collect((FlowRepository)null, this);
   }
}
