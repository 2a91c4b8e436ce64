/*
 * Continuation state for StepRunner.runSteps. Across suspensions it keeps the owner and four
 * intermediate holders, along with the resumed value and a label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MultiStepContinuation extends ContinuationImpl {

   public StepRunner owner;
   public ValueHolder firstState;
   public FloatHolder secondState;
   public CoroutineDispatcherHolder thirdState;
   public ValueHolder fourthState;
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The top bit of label is set before runSteps is re-entered with this object as its
      // continuation.
      this.label |= Integer.MIN_VALUE;
      return StepRunner.runSteps(null, null, null, null, null, 0L, this);
   }

   public MultiStepContinuation(Continuation completion) {
      super(completion);
   }
}
