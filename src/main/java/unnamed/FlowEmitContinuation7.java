package unnamed;

public final class FlowEmitContinuation7 extends ContinuationImpl2 {
   public Object result;
   public int label;
   public final EmittingCollector collector;

   public FlowEmitContinuation7(EmittingCollector collector, ContinuationImpl2 continuation) {
      super(continuation);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks this as a resumed call, so emit picks up this continuation
      // instead of a new one.
      this.label |= 0x80000000;
      return this.collector.emit(null, this);
   }
}
