package co.brivarix.ui.common.riding;

import unnamed.RideCoordinator;
import unnamed.StateHolder3;
import unnamed.Repository;
import unnamed.Provider3;

/**
 * Builds a new RoadRatingViewModel on every get(), asking each provider again.
 */
public final class RoadRatingViewModel_Factory implements Provider3 {
   private final Provider3 rideCoordinatorProvider;
   private final Provider3 routePreferencesProvider;
   private final Provider3 roadRatingControllerProvider;

   private RoadRatingViewModel_Factory(Provider3 rideCoordinatorProvider, Provider3 routePreferencesProvider, Provider3 roadRatingControllerProvider) {
      this.rideCoordinatorProvider = rideCoordinatorProvider;
      this.routePreferencesProvider = routePreferencesProvider;
      this.roadRatingControllerProvider = roadRatingControllerProvider;
   }

   public static RoadRatingViewModel_Factory create(Provider3 rideCoordinatorProvider, Provider3 routePreferencesProvider, Provider3 roadRatingControllerProvider) {
      return new RoadRatingViewModel_Factory(rideCoordinatorProvider, routePreferencesProvider, roadRatingControllerProvider);
   }

   public static RoadRatingViewModel newInstance(RideCoordinator rideCoordinator, StateHolder3 routePreferences, Repository roadRatingController) {
      return new RoadRatingViewModel(rideCoordinator, routePreferences, roadRatingController);
   }

   @Override
   public RoadRatingViewModel get() {
      // The third provider must yield a Repository, or this cast throws.
      return newInstance((RideCoordinator) this.rideCoordinatorProvider.get(), (StateHolder3) this.routePreferencesProvider.get(), (Repository) this.roadRatingControllerProvider.get());
   }
}
