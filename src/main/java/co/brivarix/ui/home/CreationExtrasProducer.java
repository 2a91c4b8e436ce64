/*
 * Supplies the CreationExtras used when a view model is built for a lazily resolved
 * ViewModelStoreOwner. A non-null result from the optional extras producer is used first.
 * Otherwise the owner's default creation extras are used when it implements
 * HasDefaultViewModelProviderFactory, with CreationExtras.Empty as the last fallback.
 */
package co.brivarix.ui.home;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelStoreOwner;

public final class CreationExtrasProducer extends Lambda implements Function0 {
  /**
   * HomeFragment passes null here, so its lookup skips straight to the owner.
   */
  final Function0 $extrasProducer;
  final Lazy $ownerDelegate$delegate;

  public CreationExtrasProducer(Function0 function0, Lazy ownerDelegate) {
    super(0);
    this.$extrasProducer = function0;
    this.$ownerDelegate$delegate = ownerDelegate;
  }

  @Override
  public final CreationExtras invoke() {
    CreationExtras extras;
    Function0 extrasProducer = this.$extrasProducer;
    if (extrasProducer != null) {
      extras = (CreationExtras) extrasProducer.invoke();
      if (extras != null) {
        return extras;
      }
    }

    // The first getValue on the shared owner lazy runs its producer.
    ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$ownerDelegate$delegate.getValue();
    androidx.lifecycle.HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
    if (owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
      hasDefaultViewModelProviderFactory = (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner;
    } else {
      hasDefaultViewModelProviderFactory = null;
    }

    if (hasDefaultViewModelProviderFactory != null) {
      extras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
      return extras;
    } else {
      extras = CreationExtras.Empty.INSTANCE;
      return extras;
    }
  }
}
