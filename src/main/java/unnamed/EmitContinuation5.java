/*
 * Saves state for a suspended TransformCollector2.emit call: the value it resumes with, a label,
 * and the collector to call back into.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation5 extends ContinuationImpl {

   public Object result;
   public int label;
   public final TransformCollector2 collector;

   public EmitContinuation5(TransformCollector2 collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The top bit of label is set before emit is called again with this object, from which emit
      // can read result and label.
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
}
