package unnamed;

public final class EmitContinuation32 extends ContinuationBase {
   public Object result;
   public int label;
   public final CollectLambdaC collector;

   public EmitContinuation32(CollectLambdaC collector, Continuation2 completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label, then re-enters emit with this continuation and no value.
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
}
