/*
 * Holds a lifecycle owner and an observer on its lifecycle. On dispose it removes that observer
 * from the owner's current lifecycle, so the observer stops receiving events.
 */
package co.brivarix.ui.common.riding;

import unnamed.ActionListener;

public final class ObserverDisposable implements kotlinx.coroutines.DisposableHandle {
   final androidx.lifecycle.LifecycleOwner lifecycleOwner;
   final ActionListener observer;

   public ObserverDisposable(androidx.lifecycle.LifecycleOwner lifecycleOwner, ActionListener observer) {
      this.lifecycleOwner = lifecycleOwner;
      this.observer = observer;
   }

   @Override
   public void dispose() {
      this.lifecycleOwner.getLifecycle().removeObserver(this.observer);
   }
}
