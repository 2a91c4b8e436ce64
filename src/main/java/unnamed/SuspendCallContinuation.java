/*
 * Continuation for SuspendingCall.execute that keeps the call's stage and state between
 * suspensions. On resume it stores the result and calls execute again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation extends ContinuationImpl {
   public int stage;
   public SuspendingCall state;
   public Object result;
   public int label;
   public final SuspendingCall owner;

   public SuspendCallContinuation(SuspendingCall external, ContinuationImpl continuation) {
      super(continuation);
      this.owner = external;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks this as a resume, so execute reuses the saved fields.
      this.label |= Integer.MIN_VALUE;
      return this.owner.execute(this);
   }
}
