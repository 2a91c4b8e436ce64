/*
 * Adapts RideSummaryViewModel_Factory to the RideSummaryViewModel.Factory interface: create(route)
 * hands the route to the delegate's get, and the static methods wrap a new adapter in a Dagger
 * InstanceFactory provider.
 */
package co.brivarix.ui.ride;

import co.brivarix.ui.navigation.AppRoute;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class RideSummaryViewModel_Factory_Impl implements RideSummaryViewModel.Factory {
  private final RideSummaryViewModel_Factory delegateFactory;

  public RideSummaryViewModel_Factory_Impl(RideSummaryViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RideSummaryViewModel create(AppRoute.RideSummary route) {
    return delegateFactory.get(route);
  }

  public static Provider create(RideSummaryViewModel_Factory delegateFactory) {
    RideSummaryViewModel_Factory_Impl impl = new RideSummaryViewModel_Factory_Impl(delegateFactory);
    return InstanceFactory.create(impl);
  }

  /**
   * Builds the same kind of provider as the static create; each call makes a fresh adapter around
   * the given delegate.
   */
  public static Provider createFactoryProvider(RideSummaryViewModel_Factory delegateFactory) {
    RideSummaryViewModel_Factory_Impl impl = new RideSummaryViewModel_Factory_Impl(delegateFactory);
    return InstanceFactory.create(impl);
  }
}
