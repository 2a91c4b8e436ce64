package co.brivarix.ui.common.riding;

import unnamed.RideCoordinator;
import unnamed.DistanceFormatter;
import unnamed.HeartRateMonitor;
import unnamed.StateSource;
import unnamed.StateHolder3;
import unnamed.Provider3;

/**
 * Holds providers rather than instances, so each get() resolves every dependency again and builds
 * a new view model.
 */
public final class RideRecordingViewModel_Factory implements Provider3 {
   private final Provider3 rideCoordinatorProvider;
   private final Provider3 routePreferencesProvider;
   private final Provider3 distanceFormatterProvider;
   private final Provider3 locationProvider;
   private final Provider3 heartRateMonitorProvider;

   private RideRecordingViewModel_Factory(Provider3 rideCoordinatorProvider, Provider3 routePreferencesProvider, Provider3 distanceFormatterProvider, Provider3 locationProvider, Provider3 heartRateMonitorProvider) {
      this.rideCoordinatorProvider = rideCoordinatorProvider;
      this.routePreferencesProvider = routePreferencesProvider;
      this.distanceFormatterProvider = distanceFormatterProvider;
      this.locationProvider = locationProvider;
      this.heartRateMonitorProvider = heartRateMonitorProvider;
   }

   public static RideRecordingViewModel_Factory create(Provider3 rideCoordinatorProvider, Provider3 routePreferencesProvider, Provider3 distanceFormatterProvider, Provider3 locationProvider, Provider3 heartRateMonitorProvider) {
      return new RideRecordingViewModel_Factory(rideCoordinatorProvider, routePreferencesProvider, distanceFormatterProvider, locationProvider, heartRateMonitorProvider);
   }

   /**
    * Argument order must match the RideRecordingViewModel constructor. Swapping two providers of
    * the same declared type would still compile.
    */
   public static RideRecordingViewModel newInstance(RideCoordinator rideCoordinator, StateHolder3 routePreferences, DistanceFormatter distanceFormatter, StateSource location, HeartRateMonitor heartRateMonitor) {
      return new RideRecordingViewModel(rideCoordinator, routePreferences, distanceFormatter, location, heartRateMonitor);
   }

   @Override
   public RideRecordingViewModel get() {
      // Each cast assumes its provider yields that type. A wrong binding fails here with a
      // ClassCastException.
      return newInstance((RideCoordinator) this.rideCoordinatorProvider.get(), (StateHolder3) this.routePreferencesProvider.get(), (DistanceFormatter) this.distanceFormatterProvider.get(), (StateSource) this.locationProvider.get(), (HeartRateMonitor) this.heartRateMonitorProvider.get());
   }
}
