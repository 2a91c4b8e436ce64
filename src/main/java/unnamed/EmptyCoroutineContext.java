/*
 * Provides the empty coroutine context as a serializable singleton: it holds no elements, so every
 * lookup yields null, removing a key changes nothing, and adding another context yields that
 * context unchanged.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.functions.Function2;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
   public static final EmptyCoroutineContext instance = new EmptyCoroutineContext();

   @Override
   public final Object fold(Object initial, Function2 operation) {
      return initial;
   }

   @Override
   public final CoroutineContextElement get(CoroutineContextKey key) {
      return null;
   }

   @Override
   public final CoroutineContext minusKey(CoroutineContextKey key) {
      return (CoroutineContext)this;
   }

   @Override
   public final CoroutineContext plus(CoroutineContext context) {
      return context;
   }

   @Override
   public final String toString() {
      return "EmptyCoroutineContext";
   }

   @Override
   public final int hashCode() {
      return 0;
   }

   /**
    * Swaps in the shared instance after deserialization, so comparisons by identity keep matching.
    */
   private final Object readResolve() {
      return instance;
   }
}
