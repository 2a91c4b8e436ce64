/*
 * Continuation passed to CoroutineUtils.fetchIndex. On resumption it stores the result, sets the
 * top bit of resultState, and calls fetchIndex again with this object and null for every other
 * argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineCallContinuation extends ContinuationImpl {
   public RouteIndexCache owner;
   public Object result;
   public int resultState;

   public StateMachineCallContinuation( Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend( Object result) {
      this.result = result;
      this.resultState |= Integer.MIN_VALUE;
      return CoroutineUtils.fetchIndex(null, null, null, null, this);
   }
}
