/*
 * Adapts AllRoutesViewModel_Factory to the AllRoutesViewModel.Factory interface by forwarding each
 * create(route) call to the delegate's get(route). The static methods hand back a Dagger
 * InstanceFactory that returns the same adapter on every get.
 */
package co.brivarix.ui.home.routes;

import co.brivarix.ui.navigation.AppRoute;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class AllRoutesViewModel_Factory_Impl implements AllRoutesViewModel.Factory {
  private final AllRoutesViewModel_Factory delegateFactory;

  public AllRoutesViewModel_Factory_Impl(AllRoutesViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AllRoutesViewModel create(AppRoute.AllRoutesList route) {
    // No work is done here; all dependency resolution happens in the delegate.
    return delegateFactory.get(route);
  }

  /**
   * Both static methods wrap a new adapter in an InstanceFactory.
   */
  public static Provider create(
      AllRoutesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AllRoutesViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider createFactoryProvider(
      AllRoutesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AllRoutesViewModel_Factory_Impl(delegateFactory));
  }
}
