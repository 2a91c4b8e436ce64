/*
 * Implements DestinationViewModel.Factory by forwarding create to the delegate's get, so each call
 * yields a new view model for that route. The static create wraps a single adapter in an
 * InstanceFactory, whose get always returns that same adapter.
 */
package co.brivarix.ui.destination;

import co.brivarix.ui.navigation.AppRoute;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

/**
 * Adapts the delegate factory to DestinationViewModel.Factory, so the route is supplied when each
 * view model is created.
 */
public final class DestinationViewModel_Factory_Impl implements DestinationViewModel.Factory {
  private final DestinationViewModel_Factory delegateFactory;

  public DestinationViewModel_Factory_Impl(DestinationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DestinationViewModel create(AppRoute.Destination route) {
    return delegateFactory.get(route);
  }

  public static Provider create(DestinationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DestinationViewModel_Factory_Impl(delegateFactory));
  }
}
