/*
 * A continuation for a suspended SwitchingFlow.collect call. On resume it stores the result, flags
 * label and re-enters collect with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SwitchContinuation3 extends ContinuationImpl {
   public final SwitchingFlow flow;
   public Object result;
   public int label;

   public SwitchContinuation3(SwitchingFlow flow, Continuation completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit tells collect that this is a resumption of this continuation.
      this.label |= Integer.MIN_VALUE;
      return this.flow.collect(null, this);
   }
}
