/*
 * Suspend state for ReleasableResource.runWithSource: source and block are kept across a
 * suspension, and invokeSuspend stores the result, sets the sign bit of label and calls
 * runWithSource again with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Lambda;

public final class SourceContinuation extends ContinuationImpl {
   public ReleasableResource source;
   public Lambda block;
   public Object result;
   public int label;
   public final ReleasableResource owner;

   public SourceContinuation(ReleasableResource owner, ContinuationImpl continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.runWithSource(null, this);
   }
}
