/*
 * Continuation frame for SearchResultItem.resolve: each resume stores the result, sets the sign
 * bit of label and calls resolve again with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ResolveContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final SearchResultItem owner;

   public ResolveContinuation(SearchResultItem owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.resolve(this);
   }
}
