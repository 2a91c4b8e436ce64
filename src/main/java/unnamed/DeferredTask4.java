/*
 * Runnable that carries one of three deferred actions, chosen by the kind that each constructor
 * sets: 0 for a pair of fragment records with a pop flag, 1 for an effect dispatch, and 2 for
 * delivering a lifecycle event. The primary and secondary slots hold the constructor arguments as
 * plain objects, and run casts them back according to kind, so the two must always agree.
 */
package unnamed;

public final class DeferredTask4 implements Runnable {
   public final int kind;
   public final Object secondary;
   public final Object primary;
   public boolean flag;

   public DeferredTask4(LifecycleTracker tracker, LifecycleEvent event) {
      this.kind = 2;
      // Only the event is null-checked here; the tracker is stored as given.
      if(event == null) {
         throw new NullPointerException();
      }

      this.primary = tracker;
      this.secondary = event;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      Object secondary = this.secondary;
      Object primary = this.primary;

      // Each case casts primary and secondary to the types its constructor stored, so a kind
      // paired with the wrong arguments fails with ClassCastException.
      switch(kind) {
      case 0: {
         androidx.fragment.app.Fragment entering = ((androidx.fragment.app.y)primary).c;
         androidx.fragment.app.Fragment exiting = ((androidx.fragment.app.y)secondary).c;
         boolean pop = this.flag;
         TransitionBackend backend = TransitionRegistry.platformImpl;
         // When popping, the exiting fragment's callback is read; otherwise the entering
         // fragment's callback is read.
         if(pop) {
            exiting.getEnterTransitionCallback();
         } else {
            entering.getEnterTransitionCallback();
         }
         return;
      }
      case 1:
         ((EffectHost)secondary).controller.dispatch((EffectTarget)primary, this.flag);
         return;
      default:
         // For kind 2 the flag starts false and is set after delivery, so running the task again
         // does not deliver the same event twice.
         if(!this.flag) {
            ((LifecycleTracker)primary).handleEvent((LifecycleEvent)secondary);
            this.flag = true;
         }
      }
   }

   /**
    * Kind 1 keeps the caller's flag and passes it to the dispatch unchanged.
    */
   public DeferredTask4(EffectHost host, EffectTarget target, boolean flag) {
      this.kind = 1;
      this.secondary = host;
      this.primary = target;
      this.flag = flag;
   }

   public DeferredTask4(androidx.fragment.app.y first, androidx.fragment.app.y second, boolean flag, TransitionExtras extras) {
      this.kind = 0;
      this.primary = first;
      this.secondary = second;
      this.flag = flag;
   }
}
