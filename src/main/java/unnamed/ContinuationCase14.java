/*
 * Holds the suspended state of a FlowSwitchCollector.collect call. On resume it saves the result,
 * sets the sign bit of `label` and calls collect again with a null first argument and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationCase14 extends ContinuationImpl {
   public final FlowSwitchCollector source;
   public Object result;
   public int label;

   public ContinuationCase14(FlowSwitchCollector source, Continuation completion) {
      super(completion);
      this.source = source;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.source.collect(null, this);
   }
}
