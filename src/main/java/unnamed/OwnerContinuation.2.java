/*
 * Continuation that hands a resumed result back to the owner's `execute`: `invokeSuspend` stores
 * the result, marks `state`, and calls `execute` again with itself.
 */
package unnamed;

public final class OwnerContinuation extends ContinuationBase {
   public int state;
   public final ContinuationOwner owner;
   public Object result;
   public Callback3 transform;

   public OwnerContinuation(ContinuationOwner contOwner, ContinuationBase completion) {
      super(completion);
      this.owner = contOwner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // ORing with `Integer.MIN_VALUE` sets only the sign bit and keeps the lower bits.
      this.state = this.state | Integer.MIN_VALUE;
      return this.owner.execute(null, 0.0F, null, this);
   }
}
