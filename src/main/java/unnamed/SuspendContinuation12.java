/*
 * Saves the resumed result and re-enters SuspendWorker.execute with null for its first two
 * arguments and this object as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendContinuation12 extends ContinuationImpl {
   public Object result;
   public int label;

   public SuspendContinuation12(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return SuspendWorker.execute(null, null, this);
   }
}
