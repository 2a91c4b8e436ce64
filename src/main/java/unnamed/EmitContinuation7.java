package unnamed;

public final class EmitContinuation7 extends ContinuationImpl2 {
   public Object result;
   public int label;
   public final DownstreamCollector flow;

   public EmitContinuation7(DownstreamCollector flow, Continuation3 continuation) {
      super(continuation);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks this continuation as resumed, so emit picks up the saved state rather
      // than starting again.
      this.label |= Integer.MIN_VALUE;
      return this.flow.emit(null, this);
   }
}
