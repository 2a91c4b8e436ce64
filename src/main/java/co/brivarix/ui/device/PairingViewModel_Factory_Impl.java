/*
 * Adapts PairingViewModel_Factory to the PairingViewModel.Factory interface, whose create is
 * called with the route by the navigation entry's creation callback. Both static methods wrap one
 * adapter in InstanceFactory and differ only in the Provider type returned.
 */
package co.brivarix.ui.device;

import co.brivarix.ui.navigation.AppRoute;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class PairingViewModel_Factory_Impl implements PairingViewModel.Factory {
  private final PairingViewModel_Factory delegateFactory;

  public PairingViewModel_Factory_Impl(PairingViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PairingViewModel create(AppRoute.Pairing route) {
    return delegateFactory.get(route);
  }

  public static Provider<PairingViewModel.Factory> create(
      PairingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PairingViewModel_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<PairingViewModel.Factory> createFactoryProvider(
      PairingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PairingViewModel_Factory_Impl(delegateFactory));
  }
}
