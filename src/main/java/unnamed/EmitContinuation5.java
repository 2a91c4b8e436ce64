package unnamed;

public final class EmitContinuation5 extends ContinuationImpl2 {

   public Object result;
   public int label;
   public final TransformCollector2 collector;

   public EmitContinuation5(TransformCollector2 collector, Continuation3 completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resumption, so emit continues from its stored label.
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
}
