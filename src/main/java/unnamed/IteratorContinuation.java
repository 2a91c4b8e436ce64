package unnamed;

import java.util.Iterator;

public final class IteratorContinuation extends ContinuationImpl2 {

   public Iterator iterator;
   public int index;
   public Object result;
   public int label;

   public IteratorContinuation(Continuation3 continuation) {
      super(continuation);
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      // Setting the sign bit marks this as a resumed call, so iterate continues from the saved
      // state rather than starting over.
      this.label |= Integer.MIN_VALUE;
      return PaintFactory.iterate(null, this);
   }
}
