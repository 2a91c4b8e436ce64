/*
 * Continuation for SuspendingCalls.execute that carries the label, the resumed result, and public
 * fields for a client, a store and three value holders. invokeSuspend sets the label's sign bit
 * and re-enters execute with four nulls and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCallState3 extends ContinuationImpl {
   public Object result;
   public int label;
   public HttpClient repository;
   public SuspendState store;
   public ValueHolder first;
   public ValueHolder second;
   public ValueHolder third;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return SuspendingCalls.execute(null, null, null, null, this);
   }

   public SuspendingCallState3(Continuation completion) {
      super(completion);
   }
}
