/*
 * Continuation frame for a suspended CollectLambdaC.emit call; resuming stores the result and
 * re-enters emit with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class EmitContinuation32 extends ContinuationImpl {
   public Object result;
   public int label;
   public final CollectLambdaC collector;

   public EmitContinuation32(CollectLambdaC collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the label's sign bit tells emit that it is resuming this frame rather than
      // starting a fresh call.
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
}
