/*
 * Coroutine frame for CommonUtils.fetchByKey, keeping the suspended call's owner, key and name
 * locals, the value it resumes with and its state label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {

   public Analytics3 owner;
   public String key;
   public String name;
   public Object result;
   public int label;

   public FetchContinuation(Continuation continuation) {
      super(continuation);
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      // Setting the sign bit of label tells fetchByKey that this is a resumption, so it continues
      // from the saved state rather than starting afresh.
      this.label |= Integer.MIN_VALUE;
      return CommonUtils.fetchByKey(null, this);
   }
}
