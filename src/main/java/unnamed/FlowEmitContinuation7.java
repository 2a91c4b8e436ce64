/*
 * Holds the suspended state of EmittingCollector.emit so it can be resumed.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation7 extends ContinuationImpl {
   public Object result;
   public int label;
   public final EmittingCollector collector;

   public FlowEmitContinuation7(EmittingCollector collector, ContinuationImpl continuation) {
      super(continuation);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the high bit makes emit treat the call as a resumption of this frame.
      this.label |= 0x80000000;
      return this.collector.emit(null, this);
   }
}
