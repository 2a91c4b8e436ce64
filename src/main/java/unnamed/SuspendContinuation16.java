/*
 * Continuation frame for a suspended Flow.collect on owner. Its flow, iterator, items and map
 * fields hold state that the collect body can keep across suspension. Resuming stores the result,
 * sets the label's sign bit and calls collect again with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlinx.coroutines.flow.Flow;

public final class SuspendContinuation16 extends ContinuationImpl {
   public Object result;
   public int label;
   public LocationRequest2 flow;
   public Iterator iterator;
   public List items;
   public Map map;
   public final Flow owner;

   public SuspendContinuation16(Flow owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.collect(null, this);
   }
}
