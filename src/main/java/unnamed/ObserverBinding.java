/*
 * Links an observer to an owner and forwards events to it only while the owner's reference still
 * points at this binding.
 */
package unnamed;

public final class ObserverBinding {
   public final ScopeHolder owner;
   public final ScreenObserver observer;

   public ObserverBinding(ScopeHolder owner, ScreenObserver observer) {
      this.owner = owner;
      this.observer = observer;
   }

   public final void notifyIfCurrent(ScreenEvent2 previous, ScreenEvent2 current) {
      if (EqualityUtil.equal((ObserverBinding)this.owner.ref.get(), this)) {
         this.observer.onEvent(previous, current);
      }

   }
}
