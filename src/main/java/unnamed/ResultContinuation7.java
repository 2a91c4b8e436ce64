/*
 * Suspend state for RoutePlanner.fetchDestination: key keeps a string across a suspension, and
 * invokeSuspend stores the result, flags label as resumed and calls fetchDestination again with
 * this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ResultContinuation7 extends ContinuationImpl {
   public String key;
   public Object result;
   public int label;
   public final RoutePlanner owner;

   public ResultContinuation7(RoutePlanner owner, ContinuationImpl continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetchDestination(null, this);
   }
}
