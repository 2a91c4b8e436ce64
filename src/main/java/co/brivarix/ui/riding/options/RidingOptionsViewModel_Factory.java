package co.brivarix.ui.riding.options;

import unnamed.DeviceConnections;
import unnamed.FlowProvider;
import unnamed.Provider3;
import unnamed.Repository;
import unnamed.RideCoordinator;
import unnamed.RouteLocationSimulator;

/**
 * Provider of RidingOptionsViewModel. Each get() builds a new instance, pulling every dependency
 * fresh from its provider.
 */
public final class RidingOptionsViewModel_Factory implements Provider3 {
   private final Provider3 rideCoordinatorProvider;
   private final Provider3 userPermissionsRepositoryProvider;
   private final Provider3 simulateRouteLocationsProvider;
   private final Provider3 deviceConnectionsProvider;
   private final Provider3 roadRatingControllerProvider;

   private RidingOptionsViewModel_Factory(Provider3 rideCoordinatorProvider, Provider3 userPermissionsRepositoryProvider, Provider3 simulateRouteLocationsProvider, Provider3 deviceConnectionsProvider, Provider3 roadRatingControllerProvider) {
      this.rideCoordinatorProvider = rideCoordinatorProvider;
      this.userPermissionsRepositoryProvider = userPermissionsRepositoryProvider;
      this.simulateRouteLocationsProvider = simulateRouteLocationsProvider;
      this.deviceConnectionsProvider = deviceConnectionsProvider;
      this.roadRatingControllerProvider = roadRatingControllerProvider;
   }

   public static RidingOptionsViewModel_Factory create(Provider3 rideCoordinatorProvider, Provider3 userPermissionsRepositoryProvider, Provider3 simulateRouteLocationsProvider, Provider3 deviceConnectionsProvider, Provider3 roadRatingControllerProvider) {
      return new RidingOptionsViewModel_Factory(rideCoordinatorProvider, userPermissionsRepositoryProvider, simulateRouteLocationsProvider, deviceConnectionsProvider, roadRatingControllerProvider);
   }

   /**
    * Constructor argument order must match RidingOptionsViewModel's constructor exactly. Swapping
    * two same-typed providers would not be caught by types.
    */
   public static RidingOptionsViewModel newInstance(RideCoordinator rideCoordinator, FlowProvider userPermissionsRepository, RouteLocationSimulator simulateRouteLocations, DeviceConnections deviceConnections, Repository roadRatingController) {
      return new RidingOptionsViewModel(rideCoordinator, userPermissionsRepository, simulateRouteLocations, deviceConnections, roadRatingController);
   }

   @Override
   public RidingOptionsViewModel get() {
      // Casts are unchecked, so a provider bound to the wrong type fails here with
      // ClassCastException at creation time.
      return newInstance((RideCoordinator)this.rideCoordinatorProvider.get(), (FlowProvider)this.userPermissionsRepositoryProvider.get(), (RouteLocationSimulator)this.simulateRouteLocationsProvider.get(), (DeviceConnections)this.deviceConnectionsProvider.get(), (Repository)this.roadRatingControllerProvider.get());
   }
}
