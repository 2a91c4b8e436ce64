package unnamed;

public final class FlowCollectContinuation2 extends ContinuationImpl2 {

   public Object result;
   public int label;
   public final MapFlow flow;

   public FlowCollectContinuation2(MapFlow flow, Continuation3 completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks a resumed call, so collect continues from the saved label.
      this.label |= Integer.MIN_VALUE;
      return this.flow.collect(null, this);
   }
}
