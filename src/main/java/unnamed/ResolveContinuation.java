package unnamed;

/**
 * Suspend-state holder for SearchResultItem.resolve.
 */
public final class ResolveContinuation extends ContinuationBase {
   public Object result;
   public int label;
   public final SearchResultItem owner;

   public ResolveContinuation(SearchResultItem owner, ContinuationBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit marks a resumed call for resolve's state machine.
      this.label |= Integer.MIN_VALUE;
      return this.owner.resolve(this);
   }
}
