package unnamed;

public final class SuspendContinuation extends ContinuationImpl2 {

   public Object result;
   public int label;
   public final SuspendingSource owner;

   public SuspendContinuation(SuspendingSource owner, ContinuationImpl2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit flags resumption so execute picks up its state machine at the stored label.
      this.label |= Integer.MIN_VALUE;
      return this.owner.execute(null, this);
   }
}
