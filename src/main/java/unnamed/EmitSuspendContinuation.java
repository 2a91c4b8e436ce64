/*
 * Keeps the state of a suspended FlowEmitter2.emit call so that the call can continue later.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class EmitSuspendContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final FlowEmitter2 this$0;

   public EmitSuspendContinuation(FlowEmitter2 emitter, Continuation completion) {
      super(completion);
      this.this$0 = emitter;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label before calling emit again with a null value and this
      // continuation; the lower bits are left unchanged.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.emit(null, this);
   }
}
