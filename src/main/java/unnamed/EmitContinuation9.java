package unnamed;

public final class EmitContinuation9 extends ContinuationBase {
   public Object result;
   public int label;
   public final FlowCollectorAdapter emitter;

   public EmitContinuation9(FlowCollectorAdapter emitter, Continuation2 completion) {
      super(completion);
      this.emitter = emitter;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks this continuation as resumed, so emit knows to continue from
      // the stored label rather than start fresh.
      this.label |= Integer.MIN_VALUE;
      return this.emitter.emit((Object)null, this);
   }
}
