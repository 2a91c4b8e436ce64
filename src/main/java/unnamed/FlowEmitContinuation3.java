/*
 * Resumes a suspended emit on flow: it saves the result, sets the sign bit of state, then calls
 * flow.emit again with a null value and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation3 extends ContinuationImpl {
   public Object result;
   public int state;
   public final MappingCollector flow;

    public FlowEmitContinuation3(MappingCollector flow, Continuation completion) {
      super(completion);
      this.flow = flow;
   }

    @Override
    public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return this.flow.emit(null, this);
   }
}
