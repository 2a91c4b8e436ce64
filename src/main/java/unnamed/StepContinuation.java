/*
 * Carries the suspended state of RouteSyncScheduler's sync method between resumes.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepContinuation extends ContinuationImpl {
   public final RouteSyncScheduler owner;
   public Object result;
   public int stateBits;

   public StepContinuation(RouteSyncScheduler owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // On resume the result is kept, the top bit of stateBits is set and sync is called again
      // with this same continuation.
      this.stateBits |= Integer.MIN_VALUE;
      return this.owner.sync(this);
   }
}
