package co.brivarix.ui.riding.viewmodels;

import co.brivarix.ui.common.riding.RideRecordingViewModel;
import co.brivarix.ui.common.riding.RidingMapViewModelFactory;

import unnamed.AnalyticsTracker;
import unnamed.ArrowNavigation;
import unnamed.AudioSettings;
import unnamed.DeviceCompatibility;
import unnamed.DeviceConnections;
import unnamed.DistanceFormatter;
import unnamed.Onboarding;
import unnamed.OrientationSource;
import javax.inject.Provider;
import unnamed.RideCoordinator;
import unnamed.RouteLocationSimulator;
import unnamed.SpeedCameraSettings;
import unnamed.StateHandle;
import unnamed.SubscriptionPurchaser;
import unnamed.TimeFormatter;

/**
 * Provider of RidingViewModel with sixteen dependencies. Each get() creates a new instance and
 * does not cache it.
 */
public final class RidingViewModel_Factory implements Provider {
   private final Provider savedStateHandleProvider;
   private final Provider onboardingProvider;
   private final Provider distanceFormatterProvider;
   private final Provider timeFormatterProvider;
   private final Provider rideCoordinatorProvider;
   private final Provider orientationProvider;
   private final Provider deviceConnectionsProvider;
   private final Provider deviceCompatibilityProvider;
   private final Provider simulateRouteLocationsProvider;
   private final Provider subscriptionManagerProvider;
   private final Provider arrowNavigationInterfaceProvider;
   private final Provider audioSettingsProvider;
   private final Provider speedCameraSettingsProvider;
   private final Provider segmentAnalyticsProvider;
   private final Provider rideRecordingViewModelProvider;
   private final Provider ridingMapViewModelFactoryProvider;

   /**
    * Fields are assigned one-to-one. Keeping parameter and field order aligned with newInstance
    * avoids silently crossing the many providers of unrelated types.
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

   public static RidingViewModel_Factory create(Provider savedStateHandleProvider, Provider onboardingProvider, Provider distanceFormatterProvider, Provider timeFormatterProvider, Provider rideCoordinatorProvider, Provider orientationProvider, Provider deviceConnectionsProvider, Provider deviceCompatibilityProvider, Provider simulateRouteLocationsProvider, Provider subscriptionManagerProvider, Provider arrowNavigationInterfaceProvider, Provider audioSettingsProvider, Provider speedCameraSettingsProvider, Provider segmentAnalyticsProvider, Provider rideRecordingViewModelProvider, Provider ridingMapViewModelFactoryProvider) {
      return new RidingViewModel_Factory(savedStateHandleProvider, onboardingProvider, distanceFormatterProvider, timeFormatterProvider, rideCoordinatorProvider, orientationProvider, deviceConnectionsProvider, deviceCompatibilityProvider, simulateRouteLocationsProvider, subscriptionManagerProvider, arrowNavigationInterfaceProvider, audioSettingsProvider, speedCameraSettingsProvider, segmentAnalyticsProvider, rideRecordingViewModelProvider, ridingMapViewModelFactoryProvider);
   }

   /**
    * The parameter order is fixed by RidingViewModel's constructor. The saved state handle comes
    * first, and the two riding sub-view-model dependencies come last.
    */
   public static RidingViewModel newInstance(StateHandle savedStateHandle, Onboarding onboarding, DistanceFormatter distanceFormatter, TimeFormatter timeFormatter, RideCoordinator rideCoordinator, OrientationSource orientation, DeviceConnections deviceConnections, DeviceCompatibility deviceCompatibility, RouteLocationSimulator simulateRouteLocations, SubscriptionPurchaser subscriptionManager, ArrowNavigation arrowNavigationInterface, AudioSettings audioSettings, SpeedCameraSettings speedCameraSettings, AnalyticsTracker segmentAnalytics, RideRecordingViewModel rideRecordingViewModel, RidingMapViewModelFactory ridingMapViewModelFactory) {
      return new RidingViewModel(savedStateHandle, onboarding, distanceFormatter, timeFormatter, rideCoordinator, orientation, deviceConnections, deviceCompatibility, simulateRouteLocations, subscriptionManager, arrowNavigationInterface, audioSettings, speedCameraSettings, segmentAnalytics, rideRecordingViewModel, ridingMapViewModelFactory);
   }

   @Override
   public RidingViewModel get() {
      // Every provider is queried once per call, in declaration order, and each result is cast
      // without checking. A mis-bound provider throws ClassCastException here, when the view model
      // is created.
      return newInstance((StateHandle)this.savedStateHandleProvider.get(), (Onboarding)this.onboardingProvider.get(), (DistanceFormatter)this.distanceFormatterProvider.get(), (TimeFormatter)this.timeFormatterProvider.get(), (RideCoordinator)this.rideCoordinatorProvider.get(), (OrientationSource)this.orientationProvider.get(), (DeviceConnections)this.deviceConnectionsProvider.get(), (DeviceCompatibility)this.deviceCompatibilityProvider.get(), (RouteLocationSimulator)this.simulateRouteLocationsProvider.get(), (SubscriptionPurchaser)this.subscriptionManagerProvider.get(), (ArrowNavigation)this.arrowNavigationInterfaceProvider.get(), (AudioSettings)this.audioSettingsProvider.get(), (SpeedCameraSettings)this.speedCameraSettingsProvider.get(), (AnalyticsTracker)this.segmentAnalyticsProvider.get(), (RideRecordingViewModel)this.rideRecordingViewModelProvider.get(), (RidingMapViewModelFactory)this.ridingMapViewModelFactoryProvider.get());
   }
}
