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
import unnamed.Provider3;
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
public final class RidingViewModel_Factory implements Provider3 {
   private final Provider3 savedStateHandleProvider;
   private final Provider3 onboardingProvider;
   private final Provider3 distanceFormatterProvider;
   private final Provider3 timeFormatterProvider;
   private final Provider3 rideCoordinatorProvider;
   private final Provider3 orientationProvider;
   private final Provider3 deviceConnectionsProvider;
   private final Provider3 deviceCompatibilityProvider;
   private final Provider3 simulateRouteLocationsProvider;
   private final Provider3 subscriptionManagerProvider;
   private final Provider3 arrowNavigationInterfaceProvider;
   private final Provider3 audioSettingsProvider;
   private final Provider3 speedCameraSettingsProvider;
   private final Provider3 segmentAnalyticsProvider;
   private final Provider3 rideRecordingViewModelProvider;
   private final Provider3 ridingMapViewModelFactoryProvider;

   /**
    * Fields are assigned one-to-one. Keeping parameter and field order aligned with newInstance
    * avoids silently crossing the many providers of unrelated types.
    */
   private RidingViewModel_Factory(Provider3 savedStateHandleProvider, Provider3 onboardingProvider, Provider3 distanceFormatterProvider, Provider3 timeFormatterProvider, Provider3 rideCoordinatorProvider, Provider3 orientationProvider, Provider3 deviceConnectionsProvider, Provider3 deviceCompatibilityProvider, Provider3 simulateRouteLocationsProvider, Provider3 subscriptionManagerProvider, Provider3 arrowNavigationInterfaceProvider, Provider3 audioSettingsProvider, Provider3 speedCameraSettingsProvider, Provider3 segmentAnalyticsProvider, Provider3 rideRecordingViewModelProvider, Provider3 ridingMapViewModelFactoryProvider) {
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

   public static RidingViewModel_Factory create(Provider3 savedStateHandleProvider, Provider3 onboardingProvider, Provider3 distanceFormatterProvider, Provider3 timeFormatterProvider, Provider3 rideCoordinatorProvider, Provider3 orientationProvider, Provider3 deviceConnectionsProvider, Provider3 deviceCompatibilityProvider, Provider3 simulateRouteLocationsProvider, Provider3 subscriptionManagerProvider, Provider3 arrowNavigationInterfaceProvider, Provider3 audioSettingsProvider, Provider3 speedCameraSettingsProvider, Provider3 segmentAnalyticsProvider, Provider3 rideRecordingViewModelProvider, Provider3 ridingMapViewModelFactoryProvider) {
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
