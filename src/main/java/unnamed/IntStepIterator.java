/*
 * Yields an arithmetic progression of ints from first to last by step, boxed through next or
 * unboxed through nextInt. Iteration ends only when the value equals last, so last must be
 * reachable from first in whole steps. An empty range starts with hasNextValue false.
 */
package unnamed;

import java.util.Iterator;

public final class IntStepIterator implements Iterator, MutableIteratorMarker {
   public final int step;
   public final int last;
   public boolean hasNextValue;
   public int next;

   public IntStepIterator(int first, int last, int step) {
      this.step = step;
      this.last = last;
      boolean hasElements = false;
      // A step of 0 counts as non-positive, so the check first >= last decides.
      if(step > 0) {
         if(first <= last) {
            hasElements = true;
         }
      } else if(first >= last) {
         hasElements = true;
      }

      this.hasNextValue = hasElements;
      if(!hasElements) {
         first = this.last;
      }

      this.next = first;
   }

   @Override
   public final boolean hasNext() {
      return this.hasNextValue;
   }

   @Override
   public final Object next() {
      return Integer.valueOf(this.nextInt());
   }

   public final int nextInt() {
      int value = this.next;
      // Example: first 1, last 5, step 2 yields 1, 3, then 5, which clears hasNextValue; one more
      // call goes to ExceptionUtils.noSuchElement.
      if(value == this.last) {
         if(this.hasNextValue) {
            this.hasNextValue = false;
         } else {
            ExceptionUtils.noSuchElement();
            return 0;
         }
      } else {
         this.next = this.step + value;
      }

      return value;
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
