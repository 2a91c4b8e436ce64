package co.brivarix.ui.common.riding;

import unnamed.LifecycleOwner;
import unnamed.DisposableHandle;
import unnamed.ActionListener;

public final class ObserverDisposable implements DisposableHandle {
   final LifecycleOwner lifecycleOwner;
   final ActionListener observer;

   public ObserverDisposable(LifecycleOwner lifecycleOwner, ActionListener observer) {
      this.lifecycleOwner = lifecycleOwner;
      this.observer = observer;
   }

   @Override
   public void dispose() {
      // Removes the exact observer that was added, so no callbacks arrive after disposal.
      this.lifecycleOwner.getLifecycle().removeObserver(this.observer);
   }
}
