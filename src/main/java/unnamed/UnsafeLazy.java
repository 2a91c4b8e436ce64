/*
 * Lazy value without locking: the first getValue runs the initializer, caches its result and drops
 * the initializer, and later calls return the cached value. Serializing writes an
 * InitializedLazyValue instead, and direct deserialization is refused.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

public final class UnsafeLazy implements Lazy, Serializable {
   public Function0 initializer;
   /**
    * Must be set to LazyMarkers.UNINITIALIZED before first use, because its default null counts as
    * an already computed value.
    */
   public Object value;

   private final void readObject(ObjectInputStream in) throws InvalidObjectException {
      throw new InvalidObjectException("Deserialization is supported via proxy only");
   }

   private final Object writeReplace() {
      // Calls getValue, so writing the object runs the initializer if it has not run yet.
      return new InitializedLazyValue(this.getValue());
   }

   @Override
   public final Object getValue() {
      Object current = this.value;
      if (current == LazyMarkers.UNINITIALIZED) {
         Function0 init = this.initializer;
         current = init.invoke();
         this.value = current;
         // Releasing the initializer lets whatever it captured be collected once the value exists.
         this.initializer = null;
      }
      return current;
   }

   @Override
   public final boolean isInitialized() {
      return this.value != LazyMarkers.UNINITIALIZED;
   }

   @Override
   public final String toString() {
      if (isInitialized()) {
         return String.valueOf(getValue());
      }
      return "Lazy value not initialized yet.";
   }
}
