/*
 * Bundles a scope, a listener, a lock object and a queue of weak listener references, with a
 * closed flag, for one subscription; the queue starts with 16 slots.
 */
package unnamed;

public final class SubscriptionHolder {
   public final CoroutineScopeHolder scope;
   public final DispatchFunction3 listener;
   public final Object lock = new Object();
   public final InputCommandQueue queue = new InputCommandQueue(new WeakListenerReference[16]);
   public boolean closed;

   public SubscriptionHolder(CoroutineScopeHolder scope, DispatchFunction3 listener) {
      super();
      this.scope = scope;
      this.listener = listener;
   }
}
