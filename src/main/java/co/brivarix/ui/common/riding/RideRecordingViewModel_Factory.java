/*
 * javax.inject Provider for RideRecordingViewModel. It stores five Providers, and on each get it
 * asks each one for a value, casts the value to the matching constructor parameter type and builds
 * a new view model. create wires the providers in, while newInstance builds directly from values
 * already in hand.
 */
package co.brivarix.ui.common.riding;

import unnamed.RideStarter;
import unnamed.DistanceFormatter;
import unnamed.HeartRateMonitor;
import unnamed.StateSource;
import unnamed.RoutePreferences;
import javax.inject.Provider;

public final class RideRecordingViewModel_Factory implements Provider {
   private final Provider rideCoordinatorProvider;
   private final Provider routePreferencesProvider;
   private final Provider distanceFormatterProvider;
   private final Provider locationProvider;
   private final Provider heartRateMonitorProvider;

   /**
    * The constructor is private, so instances come only from create.
    */
   private RideRecordingViewModel_Factory(Provider rideCoordinatorProvider, Provider routePreferencesProvider, Provider distanceFormatterProvider, Provider locationProvider, Provider heartRateMonitorProvider) {
      this.rideCoordinatorProvider = rideCoordinatorProvider;
      this.routePreferencesProvider = routePreferencesProvider;
      this.distanceFormatterProvider = distanceFormatterProvider;
      this.locationProvider = locationProvider;
      this.heartRateMonitorProvider = heartRateMonitorProvider;
   }

   public static RideRecordingViewModel_Factory create(Provider rideCoordinatorProvider, Provider routePreferencesProvider, Provider distanceFormatterProvider, Provider locationProvider, Provider heartRateMonitorProvider) {
      return new RideRecordingViewModel_Factory(rideCoordinatorProvider, routePreferencesProvider, distanceFormatterProvider, locationProvider, heartRateMonitorProvider);
   }

   /**
    * Builds the view model from resolved dependencies without touching the providers. The argument
    * order matches the constructor.
    */
   public static RideRecordingViewModel newInstance(RideStarter rideCoordinator, RoutePreferences routePreferences, DistanceFormatter distanceFormatter, StateSource location, HeartRateMonitor heartRateMonitor) {
      return new RideRecordingViewModel(rideCoordinator, routePreferences, distanceFormatter, location, heartRateMonitor);
   }

   @Override
   public RideRecordingViewModel get() {
      // Each provider is queried anew on every call, so whether dependencies are shared depends on
      // the providers themselves. A provider that yields the wrong type makes its cast throw
      // ClassCastException.
      return newInstance((RideStarter) this.rideCoordinatorProvider.get(), (RoutePreferences) this.routePreferencesProvider.get(), (DistanceFormatter) this.distanceFormatterProvider.get(), (StateSource) this.locationProvider.get(), (HeartRateMonitor) this.heartRateMonitorProvider.get());
   }
}
