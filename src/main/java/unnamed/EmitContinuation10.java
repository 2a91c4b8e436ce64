package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation that resumes TransformCollector2.emit after a suspension.
 */
public final class EmitContinuation10 extends ContinuationImpl {

   public Object result;

   public int label;

   public final TransformCollector2 owner;

   public EmitContinuation10(TransformCollector2 $owner, Continuation $completion) {
      super($completion);
      this.owner = $owner;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      // Setting the sign bit marks this as a resumption, so emit reuses this frame instead of
      // making a new one.
      this.label |= Integer.MIN_VALUE;
      return this.owner.emit(null, this);
   }
}
