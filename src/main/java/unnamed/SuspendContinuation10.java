/*
 * Suspension frame for SignOutManager.execute, holding one string argument across the suspension
 * and the resume label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendContinuation10 extends ContinuationImpl {
   public String L$0;
   public int label;
   public Object result;
   public final SignOutManager this$0;

   public SuspendContinuation10(SignOutManager manager, ContinuationImpl completion) {
      super(completion);
      this.this$0 = manager;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marking the sign bit tells execute to resume from this frame instead of reading its null
      // argument.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.execute(null, this);
   }
}
