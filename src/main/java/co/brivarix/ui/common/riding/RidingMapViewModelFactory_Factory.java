package co.brivarix.ui.common.riding;

import unnamed.RideCoordinator;
import unnamed.SpeedCameraSettings;
import unnamed.StateSource;
import unnamed.LocationFeedbackRepository;
import unnamed.Provider3;

/**
 * Resolves all four providers on every get(), so every call returns a new
 * RidingMapViewModelFactory.
 */
public final class RidingMapViewModelFactory_Factory implements Provider3 {
   private final Provider3 rideCoordinatorProvider;
   private final Provider3 locationProvider;
   private final Provider3 locationFeedbackRepositoryProvider;
   private final Provider3 speedCameraSettingsProvider;

   private RidingMapViewModelFactory_Factory(Provider3 rideCoordinatorProvider, Provider3 locationProvider, Provider3 locationFeedbackRepositoryProvider, Provider3 speedCameraSettingsProvider) {
      this.rideCoordinatorProvider = rideCoordinatorProvider;
      this.locationProvider = locationProvider;
      this.locationFeedbackRepositoryProvider = locationFeedbackRepositoryProvider;
      this.speedCameraSettingsProvider = speedCameraSettingsProvider;
   }

   public static RidingMapViewModelFactory_Factory create(Provider3 rideCoordinatorProvider, Provider3 locationProvider, Provider3 locationFeedbackRepositoryProvider, Provider3 speedCameraSettingsProvider) {
      return new RidingMapViewModelFactory_Factory(rideCoordinatorProvider, locationProvider, locationFeedbackRepositoryProvider, speedCameraSettingsProvider);
   }

   /**
    * Parameter order must match the constructor, because the providers are untyped.
    */
   public static RidingMapViewModelFactory newInstance(RideCoordinator rideCoordinator, StateSource location, LocationFeedbackRepository locationFeedbackRepository, SpeedCameraSettings speedCameraSettings) {
      return new RidingMapViewModelFactory(rideCoordinator, location, locationFeedbackRepository, speedCameraSettings);
   }

   @Override
   public RidingMapViewModelFactory get() {
      // A provider bound to the wrong type fails with a ClassCastException on the matching cast.
      return newInstance((RideCoordinator) this.rideCoordinatorProvider.get(), (StateSource) this.locationProvider.get(), (LocationFeedbackRepository) this.locationFeedbackRepositoryProvider.get(), (SpeedCameraSettings) this.speedCameraSettingsProvider.get());
   }
}
