/*
 * Forwards to the wrapped producer and casts the result to ViewModelStoreOwner; in HomeFragment
 * that producer calls requireActivity.
 */
package co.brivarix.ui.home;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;

public final class MainOwnerProducer extends Lambda implements Function0 {
  final Function0 $ownerProducer;

  public MainOwnerProducer(Function0 function0) {
    super(0);
    this.$ownerProducer = function0;
  }

  @Override
  public final ViewModelStoreOwner invoke() {
    return (ViewModelStoreOwner) this.$ownerProducer.invoke();
  }
}
