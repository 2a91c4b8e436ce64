package unnamed;

/**
 * Resumption frame for RouteFlow.collect; the label and result let collect continue where it
 * suspended.
 */
public final class CollectContinuation20 extends ContinuationImpl2 {
   public Object result;
   public int label;
   public final RouteFlow flow;

   public CollectContinuation20(RouteFlow flow, Continuation3 $completion) {
      super($completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Marks the frame as resumed so collect reuses this object instead of wrapping it again.
      this.label |= Integer.MIN_VALUE;
      return this.flow.collect((FlowRepository)null, this);
   }
}
