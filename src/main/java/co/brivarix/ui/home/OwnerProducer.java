/*
 * Forwards to the wrapped producer and casts the result to ViewModelStoreOwner; in HomeFragment
 * the producer returns the fragment itself.
 */
package co.brivarix.ui.home;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;

public final class OwnerProducer extends Lambda implements Function0 {
  final Function0 $ownerProducer;

  public OwnerProducer(Function0 function0) {
    super(0);
    this.$ownerProducer = function0;
  }

  @Override
  public final ViewModelStoreOwner invoke() {
    return (ViewModelStoreOwner) this.$ownerProducer.invoke();
  }
}
