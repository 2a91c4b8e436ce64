/*
 * Continuation object for a suspend call to the owner's execute. It holds the resumed result and
 * the label of the step where execution stopped.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class CoroutineStateMachine extends ContinuationImpl {
   public final Controller owner;
   public Object result;
   public int label;

   public CoroutineStateMachine(Controller owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the top bit of label marks a resume. execute is re-entered with null arguments and
      // this object, so it must take its state from result and label.
      this.label |= Integer.MIN_VALUE;
      return this.owner.execute(null, null, null, this);
   }
}
