package unnamed;

/**
 * Continuation for MapKeyFlow.emit. Setting the sign bit in label tells emit that it is resuming
 * rather than being called fresh.
 */
public final class FlowEmitContinuation6 extends ContinuationImpl2 {
   public Object result;
   public int label;
   public final MapKeyFlow this$0;

   public FlowEmitContinuation6(MapKeyFlow flow, Continuation3 completion) {
      super(completion);
      this.this$0 = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.emit(null, this);
   }
}
