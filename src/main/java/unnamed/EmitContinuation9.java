/*
 * A continuation frame that keeps the value it is resumed with and re-enters the adapter's emit
 * with a null value and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class EmitContinuation9 extends ContinuationImpl {
   public Object result;
   public int label;
   public final FlowCollectorAdapter emitter;

   public EmitContinuation9(FlowCollectorAdapter emitter, Continuation completion) {
      super(completion);
      this.emitter = emitter;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks the label so that emit sees a resumed frame rather than a fresh
      // call.
      this.label |= Integer.MIN_VALUE;
      return this.emitter.emit((Object)null, this);
   }
}
