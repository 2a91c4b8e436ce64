/*
 * Adapts PlanRouteViewModel_Factory to the PlanRouteViewModel.Factory interface, so callers such
 * as the navigation entry's creation callback can build a view model from the route alone; create
 * forwards to the delegate's get.
 */
package co.brivarix.ui.route;

import co.brivarix.ui.navigation.AppRoute;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class PlanRouteViewModel_Factory_Impl implements PlanRouteViewModel.Factory {
   private final PlanRouteViewModel_Factory delegateFactory;

   public PlanRouteViewModel_Factory_Impl(PlanRouteViewModel_Factory delegateFactory) {
      this.delegateFactory = delegateFactory;
   }

   /**
    * Both static methods do the same thing: they wrap one new adapter in an InstanceFactory, so
    * every get on the returned Provider yields that same adapter.
    */
   public static Provider create(PlanRouteViewModel_Factory delegateFactory) {
      return InstanceFactory.create(new PlanRouteViewModel_Factory_Impl(delegateFactory));
   }

   public static Provider createFactoryProvider(PlanRouteViewModel_Factory delegateFactory) {
      return InstanceFactory.create(new PlanRouteViewModel_Factory_Impl(delegateFactory));
   }

   @Override
   public PlanRouteViewModel create(AppRoute.PlanRoute navigation) {
      return this.delegateFactory.get(navigation);
   }
}
