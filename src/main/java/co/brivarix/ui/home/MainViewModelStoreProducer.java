package co.brivarix.ui.home;

import kotlin.jvm.functions.Function0;

import unnamed.LambdaBase;
import unnamed.Lazy;
import unnamed.ViewModelStore;
import unnamed.ViewModelStoreOwner;

/**
 * This supplies the activity's store, so every fragment asking for MainViewModel gets the same
 * instance.
 */
public final class MainViewModelStoreProducer extends LambdaBase implements Function0 {
  final Lazy $ownerDelegate$delegate;

  public MainViewModelStoreProducer(Lazy ownerDelegate) {
    super(0);
    this.$ownerDelegate$delegate = ownerDelegate;
  }

  @Override
  public final ViewModelStore invoke() {
    ViewModelStore store = ((ViewModelStoreOwner) this.$ownerDelegate$delegate.getValue()).getViewModelStore();
    return store;
  }
}
