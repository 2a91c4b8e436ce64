/*
 * Suspension frame for CancelAndRelaunch.emit, keeping one pending value in L$0 and the resume
 * point in label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class EmitContinuation19 extends ContinuationImpl {
   public Object L$0;
   public int label;
   public Object result;
   public final CancelAndRelaunch this$0;

   public EmitContinuation19(CancelAndRelaunch collector, ContinuationHandle completion) {
      super(completion);
      this.this$0 = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit flags a resume, and emit gets null because its argument is restored from this
      // frame.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.emit(null, this);
   }
}
