/*
 * Continuation frame that stores the resumed result, marks its label, and re-enters
 * owner.resumeWithOwner with itself. That method can then continue its suspended state machine
 * from savedState and label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation3 extends ContinuationImpl {
   public Object savedState;
   public int label;
   public Object result;
   public final StateOwner owner;

   public ResumeContinuation3(StateOwner owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // high bit flags that the state machine is being resumed
      this.label |= Integer.MIN_VALUE;
      return this.owner.resumeWithOwner(this);
   }
}
