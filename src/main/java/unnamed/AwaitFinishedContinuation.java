package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class AwaitFinishedContinuation extends ContinuationImpl {
   public int label;
   public Object result;

   @Override
   public final Object invokeSuspend(Object result) {
      // Keeps the resumed value for awaitFinished to read when it continues.
      this.result = result;
      // the sign bit tells the suspending call that it is being resumed
      this.label |= Integer.MIN_VALUE;
      // Passing null for the first argument relies on the state the continuation already holds.
      return MapDownloadService.awaitFinished(null, this);
   }

   public AwaitFinishedContinuation(Continuation continuation) {
      super(continuation);
   }
}
