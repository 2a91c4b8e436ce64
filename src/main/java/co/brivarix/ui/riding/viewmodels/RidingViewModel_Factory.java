/*
 * Builds RidingViewModel instances for dependency injection from sixteen providers, one for each
 * constructor parameter. create only stores the providers. Each get call asks every provider for a
 * value, casts it to that parameter's type and passes all sixteen to newInstance, which calls the
 * RidingViewModel constructor. Dependencies such as the saved state handle and the ride recording
 * view model are resolved only when get runs. Each call therefore builds a new RidingViewModel
 * from whatever the providers return at that moment.
 */
package co.brivarix.ui.riding.viewmodels;

import co.brivarix.ui.common.riding.RideRecordingViewModel;
import co.brivarix.ui.common.riding.RidingMapViewModelFactory;

import unnamed.AnalyticsTracker;
import unnamed.ArrowNavigationInterface;
import unnamed.AudioSettings;
import unnamed.DeviceCompatibility;
import unnamed.SubscriptionRepo;
import unnamed.DistanceFormatter;
import unnamed.Onboarding;
import unnamed.OrientationMonitor;
import javax.inject.Provider;
import unnamed.RideStarter;
import unnamed.RouteLocationSimulator;
import unnamed.SpeedCameraSettings;
import androidx.lifecycle.SavedStateHandle;
import unnamed.SubscriptionPurchaser;
import unnamed.TimeFormatterSource;

public final class RidingViewModel_Factory implements Provider {
   /**
    * Fields follow the constructor's parameter order exactly; get relies on that order when it
    * casts each result and passes it on.
    */
   private final Provider savedStateHandleProvider;
   private final Provider onboardingProvider;
   private final Provider distanceFormatterProvider;
   private final Provider timeFormatterProvider;
   private final Provider rideCoordinatorProvider;
   private final Provider orientationProvider;
   private final Provider deviceConnectionsProvider;
   private final Provider deviceCompatibilityProvider;
   private final Provider simulateRouteLocationsProvider;
   /**
    * The names do not always match the cast types: get treats this provider's value as a
    * SubscriptionPurchaser, deviceConnections as a SubscriptionRepo and segmentAnalytics as an
    * AnalyticsTracker.
    */
   private final Provider subscriptionManagerProvider;
   private final Provider arrowNavigationInterfaceProvider;
   private final Provider audioSettingsProvider;
   private final Provider speedCameraSettingsProvider;
   private final Provider segmentAnalyticsProvider;
   /**
    * This provider supplies the ride recording view model, so get passes whatever instance the
    * provider returns rather than one fixed when the factory was created.
    */
   private final Provider rideRecordingViewModelProvider;
   private final Provider ridingMapViewModelFactoryProvider;

   /**
    * Private, so instances come only through create. Providers are stored unchecked, and a null
    * one fails only when get dereferences it.
    */
   private RidingViewModel_Factory(Provider savedStateHandleProvider, Provider onboardingProvider, Provider distanceFormatterProvider, Provider timeFormatterProvider, Provider rideCoordinatorProvider, Provider orientationProvider, Provider deviceConnectionsProvider, Provider deviceCompatibilityProvider, Provider simulateRouteLocationsProvider, Provider subscriptionManagerProvider, Provider arrowNavigationInterfaceProvider, Provider audioSettingsProvider, Provider speedCameraSettingsProvider, Provider segmentAnalyticsProvider, Provider rideRecordingViewModelProvider, Provider ridingMapViewModelFactoryProvider) {
      this.savedStateHandleProvider = savedStateHandleProvider;
      this.onboardingProvider = onboardingProvider;
      this.distanceFormatterProvider = distanceFormatterProvider;
      this.timeFormatterProvider = timeFormatterProvider;
      this.rideCoordinatorProvider = rideCoordinatorProvider;
      this.orientationProvider = orientationProvider;
      this.deviceConnectionsProvider = deviceConnectionsProvider;
      this.deviceCompatibilityProvider = deviceCompatibilityProvider;
      this.simulateRouteLocationsProvider = simulateRouteLocationsProvider;
      this.subscriptionManagerProvider = subscriptionManagerProvider;
      this.arrowNavigationInterfaceProvider = arrowNavigationInterfaceProvider;
      this.audioSettingsProvider = audioSettingsProvider;
      this.speedCameraSettingsProvider = speedCameraSettingsProvider;
      this.segmentAnalyticsProvider = segmentAnalyticsProvider;
      this.rideRecordingViewModelProvider = rideRecordingViewModelProvider;
      this.ridingMapViewModelFactoryProvider = ridingMapViewModelFactoryProvider;
   }

   /**
    * Wraps the sixteen providers without calling any of them; no dependency is resolved until get.
    */
   public static RidingViewModel_Factory create(Provider savedStateHandleProvider, Provider onboardingProvider, Provider distanceFormatterProvider, Provider timeFormatterProvider, Provider rideCoordinatorProvider, Provider orientationProvider, Provider deviceConnectionsProvider, Provider deviceCompatibilityProvider, Provider simulateRouteLocationsProvider, Provider subscriptionManagerProvider, Provider arrowNavigationInterfaceProvider, Provider audioSettingsProvider, Provider speedCameraSettingsProvider, Provider segmentAnalyticsProvider, Provider rideRecordingViewModelProvider, Provider ridingMapViewModelFactoryProvider) {
      return new RidingViewModel_Factory(savedStateHandleProvider, onboardingProvider, distanceFormatterProvider, timeFormatterProvider, rideCoordinatorProvider, orientationProvider, deviceConnectionsProvider, deviceCompatibilityProvider, simulateRouteLocationsProvider, subscriptionManagerProvider, arrowNavigationInterfaceProvider, audioSettingsProvider, speedCameraSettingsProvider, segmentAnalyticsProvider, rideRecordingViewModelProvider, ridingMapViewModelFactoryProvider);
   }

   /**
    * Bypasses the providers and passes already resolved dependencies straight to the constructor
    * in the same positional order. All sixteen parameter types differ, so a swapped argument is a
    * compile error here.
    */
   public static RidingViewModel newInstance(SavedStateHandle savedStateHandle, Onboarding onboarding, DistanceFormatter distanceFormatter, TimeFormatterSource timeFormatter, RideStarter rideCoordinator, OrientationMonitor orientation, SubscriptionRepo deviceConnections, DeviceCompatibility deviceCompatibility, RouteLocationSimulator simulateRouteLocations, SubscriptionPurchaser subscriptionManager, ArrowNavigationInterface arrowNavigationInterface, AudioSettings audioSettings, SpeedCameraSettings speedCameraSettings, AnalyticsTracker segmentAnalytics, RideRecordingViewModel rideRecordingViewModel, RidingMapViewModelFactory ridingMapViewModelFactory) {
      return new RidingViewModel(savedStateHandle, onboarding, distanceFormatter, timeFormatter, rideCoordinator, orientation, deviceConnections, deviceCompatibility, simulateRouteLocations, subscriptionManager, arrowNavigationInterface, audioSettings, speedCameraSettings, segmentAnalytics, rideRecordingViewModel, ridingMapViewModelFactory);
   }

   /**
    * A provider passed to create in the wrong position gives get an object of another type, and
    * the cast throws ClassCastException unless that object also has the expected type.
    */
   @Override
   public RidingViewModel get() {
      // Every provider is called exactly once per get, from savedStateHandle through
      // ridingMapViewModelFactory, and the results go straight to newInstance, so each call
      // returns a new RidingViewModel.
      return newInstance((SavedStateHandle)this.savedStateHandleProvider.get(), (Onboarding)this.onboardingProvider.get(), (DistanceFormatter)this.distanceFormatterProvider.get(), (TimeFormatterSource)this.timeFormatterProvider.get(), (RideStarter)this.rideCoordinatorProvider.get(), (OrientationMonitor)this.orientationProvider.get(), (SubscriptionRepo)this.deviceConnectionsProvider.get(), (DeviceCompatibility)this.deviceCompatibilityProvider.get(), (RouteLocationSimulator)this.simulateRouteLocationsProvider.get(), (SubscriptionPurchaser)this.subscriptionManagerProvider.get(), (ArrowNavigationInterface)this.arrowNavigationInterfaceProvider.get(), (AudioSettings)this.audioSettingsProvider.get(), (SpeedCameraSettings)this.speedCameraSettingsProvider.get(), (AnalyticsTracker)this.segmentAnalyticsProvider.get(), (RideRecordingViewModel)this.rideRecordingViewModelProvider.get(), (RidingMapViewModelFactory)this.ridingMapViewModelFactoryProvider.get());
   }
}
