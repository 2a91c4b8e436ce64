/*
 * Holds the suspended state of RepositoryOps.process: the saved record, the state label and the
 * resumed result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuation extends ContinuationImpl {
   public RepositoryRecord L$0;
   public Object result;
   public int label;

   public RepositoryContinuation(Continuation continuation) {
      super(continuation);
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      // Sets label's sign bit while keeping its lower bits, then re-enters process with this
      // continuation.
      this.label |= Integer.MIN_VALUE;
      return RepositoryOps.process(null, null, null, null, null, null, null, this);
   }
}
