/*
 * Wraps a coroutine context as an AutoCloseable. close cancels through ContentRenderer.cancel with
 * no cause, getComponent returns the same context, and a null context is rejected at construction.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ScopedResource implements AutoCloseable, ComponentProvider4 {
   public final CoroutineContext context;

   public ScopedResource(CoroutineContext context) {
      if(context == null) {
         throw new NullPointerException();
      } else {
         this.context = context;
      }
   }

   @Override
   public final void close() {
      ContentRenderer.cancel(this.context, null);
   }

   @Override
   public final CoroutineContext getComponent() {
      return this.context;
   }
}
