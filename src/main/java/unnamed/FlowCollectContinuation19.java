/*
 * Holds the suspended state of FlowSource.collect so it can be resumed later.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation19 extends ContinuationImpl {
   public Object result;
   public int label;
   public final FlowSource source;

   public FlowCollectContinuation19(FlowSource source, Continuation continuation) {
      super(continuation);
      this.source = source;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The high bit tells collect it is being resumed with this continuation, not called anew.
      this.label |= 0x80000000;
      return this.source.collect(null, this);
   }
}
