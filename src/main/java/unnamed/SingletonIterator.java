/*
 * Yields exactly one value, which may be null. hasNext stays true until next has returned it once,
 * and any later next call goes to noSuchElement.
 */
package unnamed;

public final class SingletonIterator extends ReadOnlyIterator {
   public boolean consumed;
   public final Object value;

   public SingletonIterator(Object value) {
      super(1);
      this.value = value;
   }

   @Override
   public final boolean hasNext() {
      return !this.consumed;
   }

   @Override
   public final Object next() {
      if(!this.consumed) {
         this.consumed = true;
         return this.value;
      }
      ExceptionUtils.noSuchElement();
      return null;
   }
}
