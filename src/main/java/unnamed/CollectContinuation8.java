/*
 * Coroutine continuation for MetricsHolder.process: on resume it stores the result and re-enters
 * process with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation8 extends ContinuationImpl {

   public ResultValue value;

   public Object result;

   public int label;

   public final MetricsHolder owner;

   public CollectContinuation8(MetricsHolder $owner, ContinuationImpl $completion) {
      super($completion);
      this.owner = $owner;
   }


   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      // Sets the top bit of label before re-entry; process gets null for its other arguments.
      this.label |= Integer.MIN_VALUE;

      return owner.process(null, null, this);
   }
}
