/*
 * Provider that creates a RoadRatingViewModel from three injected dependencies. On each get it
 * resolves the stored Providers and passes the cast values to newInstance, which invokes the
 * constructor.
 */
package co.brivarix.ui.common.riding;

import unnamed.RideStarter;
import unnamed.RoutePreferences;
import unnamed.Repository;
import javax.inject.Provider;

public final class RoadRatingViewModel_Factory implements Provider {
   private final Provider rideCoordinatorProvider;
   private final Provider routePreferencesProvider;
   /**
    * Supplies the value passed as the Repository argument.
    */
   private final Provider roadRatingControllerProvider;

   private RoadRatingViewModel_Factory(Provider rideCoordinatorProvider, Provider routePreferencesProvider, Provider roadRatingControllerProvider) {
      this.rideCoordinatorProvider = rideCoordinatorProvider;
      this.routePreferencesProvider = routePreferencesProvider;
      this.roadRatingControllerProvider = roadRatingControllerProvider;
   }

   /**
    * Static entry point, since the constructor is private.
    */
   public static RoadRatingViewModel_Factory create(Provider rideCoordinatorProvider, Provider routePreferencesProvider, Provider roadRatingControllerProvider) {
      return new RoadRatingViewModel_Factory(rideCoordinatorProvider, routePreferencesProvider, roadRatingControllerProvider);
   }

   public static RoadRatingViewModel newInstance(RideStarter rideCoordinator, RoutePreferences routePreferences, Repository roadRatingController) {
      return new RoadRatingViewModel(rideCoordinator, routePreferences, roadRatingController);
   }

   @Override
   public RoadRatingViewModel get() {
      // Providers are asked in constructor order on every call, so each call yields a new view
      // model. A wrong type from a provider fails at its cast.
      return newInstance((RideStarter) this.rideCoordinatorProvider.get(), (RoutePreferences) this.routePreferencesProvider.get(), (Repository) this.roadRatingControllerProvider.get());
   }
}
