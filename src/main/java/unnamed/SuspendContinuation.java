/*
 * Saves state for a suspended SuspendingSource.execute call.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendContinuation extends ContinuationImpl {

   public Object result;
   public int label;
   public final SuspendingSource owner;

   public SuspendContinuation(SuspendingSource owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the top bit of label and re-enters execute with this object, which holds the resumed
      // result.
      this.label |= Integer.MIN_VALUE;
      return this.owner.execute(null, this);
   }
}
