package co.brivarix.ui.route;

import co.brivarix.ui.navigation.AppRoute;

import unnamed.AnalyticsTracker;
import unnamed.AppPreferences;
import unnamed.CallFactory;
import unnamed.ComponentProvider4;
import unnamed.DestinationRepository;
import unnamed.DeviceCompatibility;
import unnamed.DistanceFormatter;
import unnamed.FirmwareUpdateCheck;
import unnamed.FlowProvider;
import co.brivarix.ui.common.gpx.GpxExporter;
import unnamed.MeasurementPreferences;
import unnamed.MessageChannel;
import unnamed.Onboarding;
import unnamed.PropertyListener;
import unnamed.Provider3;
import unnamed.Repository;
import unnamed.RideCoordinator;
import unnamed.RoutePlannerErrorFormatter;
import unnamed.RoutePlanningContextFactory;
import unnamed.RoutePreferences;
import unnamed.SearchState;
import unnamed.SessionSource;
import unnamed.SpeedCameraSettings;
import unnamed.StateHandle;
import unnamed.StateSource;
import unnamed.SubscriptionPurchaser;

/**
 * Holds one provider per dependency and fetches each only when a view model is built, so each call
 * gets what the provider yields then.
 */
public final class PlanRouteViewModel_Factory {
   private final Provider3 applicationScopeProvider;
   private final Provider3 authSessionProvider;
   private final Provider3 deviceCompatibilityProvider;
   private final Provider3 destinationRepositoryProvider;
   private final Provider3 distanceFormatterProvider;
   private final Provider3 gpxExporterProvider;
   private final Provider3 isFirmwareUpdateRequiredProvider;
   private final Provider3 locationProvider;
   private final Provider3 measurementPreferencesProvider;
   private final Provider3 onboardingProvider;
   private final Provider3 preferencesProvider;
   private final Provider3 rideCoordinatorProvider;
   private final Provider3 rideRepositoryProvider;
   private final Provider3 roadRatingControllerProvider;
   private final Provider3 routePlannerErrorFormatterProvider;
   private final Provider3 routePlanningContextFactoryProvider;
   private final Provider3 routePreferencesProvider;
   private final Provider3 routeRepositoryProvider;
   private final Provider3 savedStateHandleProvider;
   private final Provider3 searchControllerProvider;
   private final Provider3 segmentAnalyticsProvider;
   private final Provider3 speedCameraSettingsProvider;
   private final Provider3 subscriptionManagerProvider;
   private final Provider3 tripRepositoryProvider;
   private final Provider3 userPermissionsRepositoryProvider;

   /**
    * The argument order must match the PlanRouteViewModel constructor after navigation; swapping
    * two providers of the same Provider3 type compiles but wires the wrong dependency.
    */
   private PlanRouteViewModel_Factory(Provider3 rideCoordinatorProvider, Provider3 measurementPreferencesProvider, Provider3 routePlannerErrorFormatterProvider, Provider3 routePlanningContextFactoryProvider, Provider3 routePreferencesProvider, Provider3 preferencesProvider, Provider3 distanceFormatterProvider, Provider3 locationProvider, Provider3 routeRepositoryProvider, Provider3 tripRepositoryProvider, Provider3 rideRepositoryProvider, Provider3 destinationRepositoryProvider, Provider3 onboardingProvider, Provider3 isFirmwareUpdateRequiredProvider, Provider3 deviceCompatibilityProvider, Provider3 authSessionProvider, Provider3 segmentAnalyticsProvider, Provider3 subscriptionManagerProvider, Provider3 searchControllerProvider, Provider3 roadRatingControllerProvider, Provider3 gpxExporterProvider, Provider3 userPermissionsRepositoryProvider, Provider3 speedCameraSettingsProvider, Provider3 applicationScopeProvider, Provider3 savedStateHandleProvider) {
      this.rideCoordinatorProvider = rideCoordinatorProvider;
      this.measurementPreferencesProvider = measurementPreferencesProvider;
      this.routePlannerErrorFormatterProvider = routePlannerErrorFormatterProvider;
      this.routePlanningContextFactoryProvider = routePlanningContextFactoryProvider;
      this.routePreferencesProvider = routePreferencesProvider;
      this.preferencesProvider = preferencesProvider;
      this.distanceFormatterProvider = distanceFormatterProvider;
      this.locationProvider = locationProvider;
      this.routeRepositoryProvider = routeRepositoryProvider;
      this.tripRepositoryProvider = tripRepositoryProvider;
      this.rideRepositoryProvider = rideRepositoryProvider;
      this.destinationRepositoryProvider = destinationRepositoryProvider;
      this.onboardingProvider = onboardingProvider;
      this.isFirmwareUpdateRequiredProvider = isFirmwareUpdateRequiredProvider;
      this.deviceCompatibilityProvider = deviceCompatibilityProvider;
      this.authSessionProvider = authSessionProvider;
      this.segmentAnalyticsProvider = segmentAnalyticsProvider;
      this.subscriptionManagerProvider = subscriptionManagerProvider;
      this.searchControllerProvider = searchControllerProvider;
      this.roadRatingControllerProvider = roadRatingControllerProvider;
      this.gpxExporterProvider = gpxExporterProvider;
      this.userPermissionsRepositoryProvider = userPermissionsRepositoryProvider;
      this.speedCameraSettingsProvider = speedCameraSettingsProvider;
      this.applicationScopeProvider = applicationScopeProvider;
      this.savedStateHandleProvider = savedStateHandleProvider;
   }

   public static PlanRouteViewModel_Factory create(Provider3 rideCoordinatorProvider, Provider3 measurementPreferencesProvider, Provider3 routePlannerErrorFormatterProvider, Provider3 routePlanningContextFactoryProvider, Provider3 routePreferencesProvider, Provider3 preferencesProvider, Provider3 distanceFormatterProvider, Provider3 locationProvider, Provider3 routeRepositoryProvider, Provider3 tripRepositoryProvider, Provider3 rideRepositoryProvider, Provider3 destinationRepositoryProvider, Provider3 onboardingProvider, Provider3 isFirmwareUpdateRequiredProvider, Provider3 deviceCompatibilityProvider, Provider3 authSessionProvider, Provider3 segmentAnalyticsProvider, Provider3 subscriptionManagerProvider, Provider3 searchControllerProvider, Provider3 roadRatingControllerProvider, Provider3 gpxExporterProvider, Provider3 userPermissionsRepositoryProvider, Provider3 speedCameraSettingsProvider, Provider3 applicationScopeProvider, Provider3 savedStateHandleProvider) {
      return new PlanRouteViewModel_Factory(rideCoordinatorProvider, measurementPreferencesProvider, routePlannerErrorFormatterProvider, routePlanningContextFactoryProvider, routePreferencesProvider, preferencesProvider, distanceFormatterProvider, locationProvider, routeRepositoryProvider, tripRepositoryProvider, rideRepositoryProvider, destinationRepositoryProvider, onboardingProvider, isFirmwareUpdateRequiredProvider, deviceCompatibilityProvider, authSessionProvider, segmentAnalyticsProvider, subscriptionManagerProvider, searchControllerProvider, roadRatingControllerProvider, gpxExporterProvider, userPermissionsRepositoryProvider, speedCameraSettingsProvider, applicationScopeProvider, savedStateHandleProvider);
   }

   /**
    * The navigation route comes from the caller at runtime, while every other argument is supplied
    * by a provider.
    */
   public static PlanRouteViewModel newInstance(AppRoute.PlanRoute navigation, RideCoordinator rideCoordinator, MeasurementPreferences measurementPreferences, RoutePlannerErrorFormatter routePlannerErrorFormatter, RoutePlanningContextFactory routePlanningContextFactory, RoutePreferences routePreferences, AppPreferences preferences, DistanceFormatter distanceFormatter, StateSource location, MessageChannel routeRepository, PropertyListener tripRepository, CallFactory rideRepository, DestinationRepository destinationRepository, Onboarding onboarding, FirmwareUpdateCheck isFirmwareUpdateRequired, DeviceCompatibility deviceCompatibility, SessionSource authSession, AnalyticsTracker segmentAnalytics, SubscriptionPurchaser subscriptionManager, SearchState searchController, Repository roadRatingController, GpxExporter gpxExporter, FlowProvider userPermissionsRepository, SpeedCameraSettings speedCameraSettings, ComponentProvider4 applicationScope, StateHandle savedStateHandle) {
      return new PlanRouteViewModel(navigation, rideCoordinator, measurementPreferences, routePlannerErrorFormatter, routePlanningContextFactory, routePreferences, preferences, distanceFormatter, location, routeRepository, tripRepository, rideRepository, destinationRepository, onboarding, isFirmwareUpdateRequired, deviceCompatibility, authSession, segmentAnalytics, subscriptionManager, searchController, roadRatingController, gpxExporter, userPermissionsRepository, speedCameraSettings, applicationScope, savedStateHandle);
   }

   /**
    * Every call builds a new view model; the route is the only argument that comes from the
    * caller.
    */
   public PlanRouteViewModel get(AppRoute.PlanRoute navigation) {
      // Each cast assumes its provider yields that exact type; a mismatch fails here with
      // ClassCastException.
      return newInstance(navigation, (RideCoordinator)this.rideCoordinatorProvider.get(), (MeasurementPreferences)this.measurementPreferencesProvider.get(), (RoutePlannerErrorFormatter)this.routePlannerErrorFormatterProvider.get(), (RoutePlanningContextFactory)this.routePlanningContextFactoryProvider.get(), (RoutePreferences)this.routePreferencesProvider.get(), (AppPreferences)this.preferencesProvider.get(), (DistanceFormatter)this.distanceFormatterProvider.get(), (StateSource)this.locationProvider.get(), (MessageChannel)this.routeRepositoryProvider.get(), (PropertyListener)this.tripRepositoryProvider.get(), (CallFactory)this.rideRepositoryProvider.get(), (DestinationRepository)this.destinationRepositoryProvider.get(), (Onboarding)this.onboardingProvider.get(), (FirmwareUpdateCheck)this.isFirmwareUpdateRequiredProvider.get(), (DeviceCompatibility)this.deviceCompatibilityProvider.get(), (SessionSource)this.authSessionProvider.get(), (AnalyticsTracker)this.segmentAnalyticsProvider.get(), (SubscriptionPurchaser)this.subscriptionManagerProvider.get(), (SearchState)this.searchControllerProvider.get(), (Repository)this.roadRatingControllerProvider.get(), (GpxExporter)this.gpxExporterProvider.get(), (FlowProvider)this.userPermissionsRepositoryProvider.get(), (SpeedCameraSettings)this.speedCameraSettingsProvider.get(), (ComponentProvider4)this.applicationScopeProvider.get(), (StateHandle)this.savedStateHandleProvider.get());
   }
}
