/*
 * Continuation object for a suspending emit call on TransformCollector2: it records the value the
 * call resumed with and calls emit again with itself, so that the collector can continue its state
 * machine.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class EmitContinuation8 extends ContinuationImpl {
   public Object result;
   public int label;
   public final TransformCollector2 collector;

   public EmitContinuation8(TransformCollector2 collector, Continuation c) {
      super(c);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label marks this continuation as being resumed, distinguishing it
      // from a new emit call, while keeping the lower bits that hold the suspension point.
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
}
