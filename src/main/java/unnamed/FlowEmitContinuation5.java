/*
 * Suspension frame for TransformCollector2.emit; it keeps only the resume label and the last
 * result, with no saved locals.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class FlowEmitContinuation5 extends ContinuationImpl {
   public int label;
   public Object result;
   public final TransformCollector2 this$0;

   public FlowEmitContinuation5(TransformCollector2 collector, ContinuationHandle completion) {
      super(completion);
      this.this$0 = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit tells emit this is a resume, so the null value argument is expected.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.emit(null, this);
   }
}
