/*
 * javax.inject Provider that builds a RidingMapViewModelFactory from four dependencies. create
 * stores the four Providers. get resolves each one, casts it to the constructor's parameter type
 * and passes it through newInstance, which calls the constructor directly.
 */
package co.brivarix.ui.common.riding;

import unnamed.RideStarter;
import unnamed.SpeedCameraSettings;
import unnamed.StateSource;
import unnamed.LocationFeedbackRepository;
import javax.inject.Provider;

public final class RidingMapViewModelFactory_Factory implements Provider {
   private final Provider rideCoordinatorProvider;
   private final Provider locationProvider;
   private final Provider locationFeedbackRepositoryProvider;
   private final Provider speedCameraSettingsProvider;

   /**
    * The constructor is private, so callers obtain instances through create.
    */
   private RidingMapViewModelFactory_Factory(Provider rideCoordinatorProvider, Provider locationProvider, Provider locationFeedbackRepositoryProvider, Provider speedCameraSettingsProvider) {
      this.rideCoordinatorProvider = rideCoordinatorProvider;
      this.locationProvider = locationProvider;
      this.locationFeedbackRepositoryProvider = locationFeedbackRepositoryProvider;
      this.speedCameraSettingsProvider = speedCameraSettingsProvider;
   }

   public static RidingMapViewModelFactory_Factory create(Provider rideCoordinatorProvider, Provider locationProvider, Provider locationFeedbackRepositoryProvider, Provider speedCameraSettingsProvider) {
      return new RidingMapViewModelFactory_Factory(rideCoordinatorProvider, locationProvider, locationFeedbackRepositoryProvider, speedCameraSettingsProvider);
   }

   /**
    * The argument order matches the constructor: ride coordinator, location, location feedback
    * repository, then speed camera settings.
    */
   public static RidingMapViewModelFactory newInstance(RideStarter rideCoordinator, StateSource location, LocationFeedbackRepository locationFeedbackRepository, SpeedCameraSettings speedCameraSettings) {
      return new RidingMapViewModelFactory(rideCoordinator, location, locationFeedbackRepository, speedCameraSettings);
   }

   @Override
   public RidingMapViewModelFactory get() {
      // Every call fetches fresh values from the providers and returns a new factory object. A
      // provider that returns the wrong type makes its cast throw ClassCastException.
      return newInstance((RideStarter) this.rideCoordinatorProvider.get(), (StateSource) this.locationProvider.get(), (LocationFeedbackRepository) this.locationFeedbackRepositoryProvider.get(), (SpeedCameraSettings) this.speedCameraSettingsProvider.get());
   }
}
