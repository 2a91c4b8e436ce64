package co.brivarix.ui.device;

import co.brivarix.ui.navigation.AppRoute;

import unnamed.FactoryProvider;
import unnamed.InstanceHolder;
import unnamed.ValueProvider;

/**
 * Adapts the generated factory to PairingViewModel.Factory so callers can pass in only the route.
 */
public final class PairingViewModel_Factory_Impl implements PairingViewModel.Factory {
  private final PairingViewModel_Factory delegateFactory;

  public PairingViewModel_Factory_Impl(PairingViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PairingViewModel create(AppRoute.Pairing route) {
    return delegateFactory.get(route);
  }

  /**
   * Both methods wrap a new adapter in a single fixed holder, so the holder keeps returning that
   * one factory.
   */
  public static FactoryProvider create(
      PairingViewModel_Factory delegateFactory) {
    return new InstanceHolder(new PairingViewModel_Factory_Impl(delegateFactory));
  }

  public static ValueProvider createFactoryProvider(
      PairingViewModel_Factory delegateFactory) {
    return new InstanceHolder(new PairingViewModel_Factory_Impl(delegateFactory));
  }
}
