/*
 * Saves a suspended LocationOwner.process call, including a ResumeState held in L$0, so that the
 * call can continue later.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class OwnerSuspendContinuation extends ContinuationImpl {
   public ResumeState L$0;
   public Object result;
   public int label;
   public final LocationOwner this$0;

   public OwnerSuspendContinuation(LocationOwner owner, Continuation completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks label with its sign bit, then re-enters process with a null argument and this
      // continuation.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.process(null, this);
   }
}
