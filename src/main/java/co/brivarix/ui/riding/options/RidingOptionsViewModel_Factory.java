/*
 * Builds RidingOptionsViewModel instances for injection from five providers. create only stores
 * the providers. Each get call then takes one value from every provider, casts it to the matching
 * constructor parameter type and passes it to newInstance, which calls the constructor. Callers
 * that already hold the five dependencies can use newInstance directly.
 */
package co.brivarix.ui.riding.options;

import unnamed.SubscriptionRepo;
import unnamed.FlowProvider;
import javax.inject.Provider;
import unnamed.Repository;
import unnamed.RideStarter;
import unnamed.RouteLocationSimulator;

public final class RidingOptionsViewModel_Factory implements Provider {
   /**
    * Providers stay unresolved until get, so each view model receives whatever they return at that
    * moment.
    */
   private final Provider rideCoordinatorProvider;
   private final Provider userPermissionsRepositoryProvider;
   private final Provider simulateRouteLocationsProvider;
   private final Provider deviceConnectionsProvider;
   private final Provider roadRatingControllerProvider;

   private RidingOptionsViewModel_Factory(Provider rideCoordinatorProvider, Provider userPermissionsRepositoryProvider, Provider simulateRouteLocationsProvider, Provider deviceConnectionsProvider, Provider roadRatingControllerProvider) {
      this.rideCoordinatorProvider = rideCoordinatorProvider;
      this.userPermissionsRepositoryProvider = userPermissionsRepositoryProvider;
      this.simulateRouteLocationsProvider = simulateRouteLocationsProvider;
      this.deviceConnectionsProvider = deviceConnectionsProvider;
      this.roadRatingControllerProvider = roadRatingControllerProvider;
   }

   public static RidingOptionsViewModel_Factory create(Provider rideCoordinatorProvider, Provider userPermissionsRepositoryProvider, Provider simulateRouteLocationsProvider, Provider deviceConnectionsProvider, Provider roadRatingControllerProvider) {
      return new RidingOptionsViewModel_Factory(rideCoordinatorProvider, userPermissionsRepositoryProvider, simulateRouteLocationsProvider, deviceConnectionsProvider, roadRatingControllerProvider);
   }

   public static RidingOptionsViewModel newInstance(RideStarter rideCoordinator, FlowProvider userPermissionsRepository, RouteLocationSimulator simulateRouteLocations, SubscriptionRepo deviceConnections, Repository roadRatingController) {
      return new RidingOptionsViewModel(rideCoordinator, userPermissionsRepository, simulateRouteLocations, deviceConnections, roadRatingController);
   }

   /**
    * Providers are read in constructor order; a value of the wrong type makes its cast throw
    * ClassCastException before construction.
    */
   @Override
   public RidingOptionsViewModel get() {
      return newInstance((RideStarter)this.rideCoordinatorProvider.get(), (FlowProvider)this.userPermissionsRepositoryProvider.get(), (RouteLocationSimulator)this.simulateRouteLocationsProvider.get(), (SubscriptionRepo)this.deviceConnectionsProvider.get(), (Repository)this.roadRatingControllerProvider.get());
   }
}
