/*
 * Builds PlanRouteViewModel objects that take the PlanRoute navigation at call time alongside
 * twenty-five injected dependencies. create stores one Provider per dependency. get asks every
 * provider for a value, casts each one to the matching constructor parameter type and hands them,
 * with the navigation, to newInstance, which calls the constructor directly. Nothing is fetched
 * until get runs, and each get call fetches again, so whether two view models share a dependency
 * depends on how that provider is bound. PlanRouteViewModel_Factory_Impl wraps this class to
 * expose it through PlanRouteViewModel.Factory.
 */
package co.brivarix.ui.route;

import co.brivarix.ui.navigation.AppRoute;

import unnamed.AnalyticsTracker;
import unnamed.AppPreferences;
import co.brivarix.ui.rides.RideRepository;
import unnamed.DestinationRepository;
import unnamed.DeviceCompatibility;
import unnamed.DistanceFormatter;
import unnamed.FirmwareUpdateCheck;
import unnamed.FlowProvider;
import co.brivarix.ui.common.gpx.GpxExporter;
import unnamed.PreferenceSettings;
import unnamed.MessageChannel;
import unnamed.Onboarding;
import unnamed.Repository;
import unnamed.RideStarter;
import unnamed.RoutePlannerErrorFormatter;
import unnamed.RoutePlannerFactory;
import unnamed.RoutePreferences;
import unnamed.SearchState;
import unnamed.SessionSource;
import unnamed.SpeedCameraSettings;
import unnamed.StateSource;
import unnamed.SubscriptionPurchaser;
import unnamed.TripCache;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

public final class PlanRouteViewModel_Factory {
   /**
    * These are raw Provider fields declared in alphabetical order. Their declaration order has no
    * effect, since the constructor assigns each one by name; only its parameter order must line up
    * with get and newInstance.
    */
   private final Provider applicationScopeProvider;
   private final Provider authSessionProvider;
   private final Provider deviceCompatibilityProvider;
   private final Provider destinationRepositoryProvider;
   private final Provider distanceFormatterProvider;
   private final Provider gpxExporterProvider;
   private final Provider isFirmwareUpdateRequiredProvider;
   private final Provider locationProvider;
   private final Provider measurementPreferencesProvider;
   private final Provider onboardingProvider;
   private final Provider preferencesProvider;
   private final Provider rideCoordinatorProvider;
   private final Provider rideRepositoryProvider;
   private final Provider roadRatingControllerProvider;
   private final Provider routePlannerErrorFormatterProvider;
   private final Provider routePlanningContextFactoryProvider;
   private final Provider routePreferencesProvider;
   private final Provider routeRepositoryProvider;
   private final Provider savedStateHandleProvider;
   private final Provider searchControllerProvider;
   private final Provider segmentAnalyticsProvider;
   private final Provider speedCameraSettingsProvider;
   private final Provider subscriptionManagerProvider;
   private final Provider tripRepositoryProvider;
   private final Provider userPermissionsRepositoryProvider;

   /**
    * The argument order must match the PlanRouteViewModel constructor after navigation; swapping
    * two providers of the same Provider type compiles but wires the wrong dependency.
    */
   private PlanRouteViewModel_Factory(Provider rideCoordinatorProvider, Provider measurementPreferencesProvider, Provider routePlannerErrorFormatterProvider, Provider routePlanningContextFactoryProvider, Provider routePreferencesProvider, Provider preferencesProvider, Provider distanceFormatterProvider, Provider locationProvider, Provider routeRepositoryProvider, Provider tripRepositoryProvider, Provider rideRepositoryProvider, Provider destinationRepositoryProvider, Provider onboardingProvider, Provider isFirmwareUpdateRequiredProvider, Provider deviceCompatibilityProvider, Provider authSessionProvider, Provider segmentAnalyticsProvider, Provider subscriptionManagerProvider, Provider searchControllerProvider, Provider roadRatingControllerProvider, Provider gpxExporterProvider, Provider userPermissionsRepositoryProvider, Provider speedCameraSettingsProvider, Provider applicationScopeProvider, Provider savedStateHandleProvider) {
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

   /**
    * This is the only way for callers to build the factory, since the constructor is private. The
    * providers pass through in the same positional order, and none of them is called here.
    */
   public static PlanRouteViewModel_Factory create(Provider rideCoordinatorProvider, Provider measurementPreferencesProvider, Provider routePlannerErrorFormatterProvider, Provider routePlanningContextFactoryProvider, Provider routePreferencesProvider, Provider preferencesProvider, Provider distanceFormatterProvider, Provider locationProvider, Provider routeRepositoryProvider, Provider tripRepositoryProvider, Provider rideRepositoryProvider, Provider destinationRepositoryProvider, Provider onboardingProvider, Provider isFirmwareUpdateRequiredProvider, Provider deviceCompatibilityProvider, Provider authSessionProvider, Provider segmentAnalyticsProvider, Provider subscriptionManagerProvider, Provider searchControllerProvider, Provider roadRatingControllerProvider, Provider gpxExporterProvider, Provider userPermissionsRepositoryProvider, Provider speedCameraSettingsProvider, Provider applicationScopeProvider, Provider savedStateHandleProvider) {
      return new PlanRouteViewModel_Factory(rideCoordinatorProvider, measurementPreferencesProvider, routePlannerErrorFormatterProvider, routePlanningContextFactoryProvider, routePreferencesProvider, preferencesProvider, distanceFormatterProvider, locationProvider, routeRepositoryProvider, tripRepositoryProvider, rideRepositoryProvider, destinationRepositoryProvider, onboardingProvider, isFirmwareUpdateRequiredProvider, deviceCompatibilityProvider, authSessionProvider, segmentAnalyticsProvider, subscriptionManagerProvider, searchControllerProvider, roadRatingControllerProvider, gpxExporterProvider, userPermissionsRepositoryProvider, speedCameraSettingsProvider, applicationScopeProvider, savedStateHandleProvider);
   }

   /**
    * Takes navigation first and the dependencies in the order of create, and forwards them
    * straight to the PlanRouteViewModel constructor. It needs ready objects rather than providers
    * and does no null checks of its own.
    */
   public static PlanRouteViewModel newInstance(AppRoute.PlanRoute navigation, RideStarter rideCoordinator, PreferenceSettings measurementPreferences, RoutePlannerErrorFormatter routePlannerErrorFormatter, RoutePlannerFactory routePlanningContextFactory, RoutePreferences routePreferences, AppPreferences preferences, DistanceFormatter distanceFormatter, StateSource location, MessageChannel routeRepository, TripCache tripRepository, RideRepository rideRepository, DestinationRepository destinationRepository, Onboarding onboarding, FirmwareUpdateCheck isFirmwareUpdateRequired, DeviceCompatibility deviceCompatibility, SessionSource authSession, AnalyticsTracker segmentAnalytics, SubscriptionPurchaser subscriptionManager, SearchState searchController, Repository roadRatingController, GpxExporter gpxExporter, FlowProvider userPermissionsRepository, SpeedCameraSettings speedCameraSettings, CoroutineScope applicationScope, SavedStateHandle savedStateHandle) {
      return new PlanRouteViewModel(navigation, rideCoordinator, measurementPreferences, routePlannerErrorFormatter, routePlanningContextFactory, routePreferences, preferences, distanceFormatter, location, routeRepository, tripRepository, rideRepository, destinationRepository, onboarding, isFirmwareUpdateRequired, deviceCompatibility, authSession, segmentAnalytics, subscriptionManager, searchController, roadRatingController, gpxExporter, userPermissionsRepository, speedCameraSettings, applicationScope, savedStateHandle);
   }

   /**
    * Each of the twenty-five providers is called exactly once per invocation, left to right in
    * parameter order. The fields are raw Provider, so a provider bound to the wrong type surfaces
    * only here, as a ClassCastException on its cast; for example, routeRepositoryProvider must
    * supply a MessageChannel and roadRatingControllerProvider a Repository. A provider that throws
    * stops creation before the constructor runs, and applicationScopeProvider and
    * savedStateHandleProvider come last to match the constructor's final two parameters.
    */
   public PlanRouteViewModel get(AppRoute.PlanRoute navigation) {
      return newInstance(navigation, (RideStarter)this.rideCoordinatorProvider.get(), (PreferenceSettings)this.measurementPreferencesProvider.get(), (RoutePlannerErrorFormatter)this.routePlannerErrorFormatterProvider.get(), (RoutePlannerFactory)this.routePlanningContextFactoryProvider.get(), (RoutePreferences)this.routePreferencesProvider.get(), (AppPreferences)this.preferencesProvider.get(), (DistanceFormatter)this.distanceFormatterProvider.get(), (StateSource)this.locationProvider.get(), (MessageChannel)this.routeRepositoryProvider.get(), (TripCache)this.tripRepositoryProvider.get(), (RideRepository)this.rideRepositoryProvider.get(), (DestinationRepository)this.destinationRepositoryProvider.get(), (Onboarding)this.onboardingProvider.get(), (FirmwareUpdateCheck)this.isFirmwareUpdateRequiredProvider.get(), (DeviceCompatibility)this.deviceCompatibilityProvider.get(), (SessionSource)this.authSessionProvider.get(), (AnalyticsTracker)this.segmentAnalyticsProvider.get(), (SubscriptionPurchaser)this.subscriptionManagerProvider.get(), (SearchState)this.searchControllerProvider.get(), (Repository)this.roadRatingControllerProvider.get(), (GpxExporter)this.gpxExporterProvider.get(), (FlowProvider)this.userPermissionsRepositoryProvider.get(), (SpeedCameraSettings)this.speedCameraSettingsProvider.get(), (CoroutineScope)this.applicationScopeProvider.get(), (SavedStateHandle)this.savedStateHandleProvider.get());
   }
}
