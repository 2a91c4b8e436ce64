/*
 * Continuation frame for a suspending collect call on a FlowSource; on each resume it stores the
 * result and re-enters collect with this same frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CollectSuspendImpl extends ContinuationImpl {
   public Object result;
   public int label;
   public final FlowSource flow;

   public CollectSuspendImpl(FlowSource flow, Continuation completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit of label is set on every resume, so collect can tell a resume from a fresh
      // call.
      this.label |= Integer.MIN_VALUE;
      return this.flow.collect(null, this);
   }
}
