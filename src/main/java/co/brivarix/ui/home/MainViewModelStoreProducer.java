/*
 * Gives the ViewModelStore of the lazily resolved activity owner, so MainViewModel is kept in the
 * activity's store rather than the fragment's.
 */
package co.brivarix.ui.home;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class MainViewModelStoreProducer extends Lambda implements Function0 {
  final Lazy $ownerDelegate$delegate;

  public MainViewModelStoreProducer(Lazy ownerDelegate) {
    super(0);
    this.$ownerDelegate$delegate = ownerDelegate;
  }

  @Override
  public final ViewModelStore invoke() {
    return ((ViewModelStoreOwner) this.$ownerDelegate$delegate.getValue()).getViewModelStore();
  }
}
