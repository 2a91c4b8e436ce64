/*
 * Runnable that passes its stored request to the owning EventSink in a fixed order: first
 * dispatchRequest, then dispatchWithDelay with the stored delay and force flag. The id selects a
 * switch case, but each case makes the same two calls, so every id behaves alike.
 */
package unnamed;

public final class DeferredCallRunnable implements Runnable {
   public final int id;
   public final DispatchRequest request;
   public final long delayMillis;
   public final boolean force;
   public final EventSink owner;

   public DeferredCallRunnable(EventSink owner, DispatchRequest request, long delayMillis, boolean force, int id) {
      this.id = id;
      this.request = request;
      this.delayMillis = delayMillis;
      this.force = force;
      this.owner = owner;
   }

   @Override
   public final void run() {
      int id = this.id;
      EventSink owner = this.owner;
      DispatchRequest request = this.request;
      long delayMillis = this.delayMillis;
      boolean force = this.force;
      switch (id) {
         case 0:
            owner.dispatchRequest(request);
            owner.dispatchWithDelay(request, delayMillis, force);
            return;
         default:
            owner.dispatchRequest(request);
            owner.dispatchWithDelay(request, delayMillis, force);
            return;
      }
   }
}
