/*
 * Coroutine frame for PaintFactory.iterate, keeping the suspended loop's iterator and index, the
 * value it resumes with and its state label.
 */
package unnamed;

import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IteratorContinuation extends ContinuationImpl {

   public Iterator iterator;
   public int index;
   public Object result;
   public int label;

   public IteratorContinuation(Continuation continuation) {
      super(continuation);
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      // Setting the sign bit of label tells iterate that this is a resumption, so it continues
      // from the saved state rather than starting afresh.
      this.label |= Integer.MIN_VALUE;
      return PaintFactory.iterate(null, this);
   }
}
