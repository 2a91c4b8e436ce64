/*
 * Continuation that stores the resumed result, sets the sign bit of label and re-enters the
 * owner's continueSuspend with itself, so the owner can resume its state machine.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class CoroutineContinuation extends ContinuationImpl {

   public final SuspendingOwner owner;
   public Object result;
   public int label;

   public CoroutineContinuation(SuspendingOwner owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.continueSuspend(this);
   }
}
