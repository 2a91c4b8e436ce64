/*
 * Keeps the locals of a suspended StateOwner.resume call in its fields so that the call can
 * continue after it suspends.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.io.Serializable;
import kotlin.coroutines.CoroutineContext;

public final class StateSuspendContinuation extends ContinuationImpl {
   public Object firstResult;
   public Serializable serializableState;
   public Source2 pendingState;
   public ValueHolder firstStage;
   public CoroutineContext secondStage;
   public ValueHolder thirdStage;
   public boolean finished;
   public Object resultValue;
   public int suspendFlags;
   public final StateOwner owner;

   public StateSuspendContinuation(StateOwner owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object resultValue) {
      this.resultValue = resultValue;
      // After storing the value it was resumed with, sets the sign bit of suspendFlags, then
      // re-enters resume with false, null and this continuation.
      this.suspendFlags |= Integer.MIN_VALUE;
      return this.owner.resume(false, null, this);
   }
}
