/*
 * Suspend state for FlowSwitchCollector.collect: on resumption invokeSuspend stores the result,
 * sets the sign bit of label to mark the resumed call, and calls collect again with this
 * continuation so collect continues from its saved label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation16 extends ContinuationImpl {
   public Object result;
   public int label;
   public final FlowSwitchCollector flow;

   public FlowCollectContinuation16(FlowSwitchCollector flow, Continuation continuation) {
      super(continuation);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.flow.collect(null, this);
   }
}
