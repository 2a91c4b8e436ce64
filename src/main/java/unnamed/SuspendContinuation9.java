/*
 * Resumes a suspended updateCamera on owner: it saves the result, sets the sign bit of state, then
 * calls updateCamera again with two nulls and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation9 extends ContinuationImpl {
   public Object result;
   public int state;
   public final ViewportTracker owner;

    public SuspendContinuation9(ViewportTracker owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

    @Override
    public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return this.owner.updateCamera(null, null, this);
   }
}
