/*
 * Returns the ViewModelStore of the lazily resolved owner, which for HomeViewModel is HomeFragment
 * itself, so that view model is kept in the fragment's store.
 */
package co.brivarix.ui.home;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreProducer extends Lambda implements Function0 {
  final Lazy $ownerDelegate$delegate;

  public ViewModelStoreProducer(Lazy ownerDelegate) {
    super(0);
    this.$ownerDelegate$delegate = ownerDelegate;
  }

  @Override
  public final ViewModelStore invoke() {
    return ((ViewModelStoreOwner) this.$ownerDelegate$delegate.getValue()).getViewModelStore();
  }
}
