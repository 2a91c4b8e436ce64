/*
 * Builds the app's view models for Hilt. Each instance pairs the app component's bindings with one
 * SavedStateHandle and one ViewModelLifecycle, and it is obtained through Builder, which refuses
 * to build without both. HiltViewModelFactory reads two maps from it. The first holds providers
 * for view models that need only bindings. The second holds factory objects for view models that
 * also take a runtime argument, such as a route. Both maps are keyed by class-name strings and
 * wrapped with LazyClassKeyMap, which matches those names against the requested Class. Scoped
 * objects come from the app component's providers through get(). Helpers are built with `new` for
 * every view model. Lambdas capture the one savedStateHandle, so every view model made by this
 * component sees the same handle.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import co.brivarix.ui.account.delete.DeleteAccountViewModel;
import co.brivarix.ui.account.email.ChangeEmailViewModel;
import co.brivarix.ui.account.home.AccountHomeViewModel;
import co.brivarix.ui.account.login.EmailLoginViewModel;
import co.brivarix.ui.account.password.ResetPasswordViewModel;
import co.brivarix.ui.account.signup.EmailSignUpViewModel;
import co.brivarix.ui.common.dialogs.options.OptionsDialogViewModel;
import co.brivarix.ui.common.riding.RideRecordingViewModel;
import co.brivarix.ui.common.riding.RidingMapViewModelFactory;
import co.brivarix.ui.destination.DestinationViewModel_Factory;
import co.brivarix.ui.destination.DestinationViewModel_Factory_Impl;
import co.brivarix.ui.device.PairingViewModel_Factory;
import co.brivarix.ui.device.PairingViewModel_Factory_Impl;
import co.brivarix.ui.common.gpx.GpxExporter;
import co.brivarix.ui.heartrate.HeartRateMonitorViewModel;
import co.brivarix.ui.home.HomeViewModel;
import co.brivarix.ui.home.routes.AllRoutesViewModel_Factory;
import co.brivarix.ui.home.routes.AllRoutesViewModel_Factory_Impl;
import co.brivarix.ui.home.usecases.GetHomeContentUiState;
import co.brivarix.ui.home.usecases.GetHomeHeaderUiState;
import co.brivarix.ui.home.usecases.GetHomeNotificationUiState;
import co.brivarix.ui.home.usecases.integration.GetHomeKomootUiState;
import co.brivarix.ui.home.usecases.integration.GetHomeStravaUiState;
import co.brivarix.ui.heatmap.HeatMapViewModel;
import co.brivarix.ui.main.MainViewModel;
import co.brivarix.ui.map.MapViewModel;
import co.brivarix.ui.onboarding.marketing.JourneyTypeViewModel;
import co.brivarix.ui.onboarding.marketing.MarketingPreferenceViewModel_Factory;
import co.brivarix.ui.onboarding.marketing.MarketingPreferenceViewModel_Factory_Impl;
import co.brivarix.ui.onboarding.navigation.NavigationOnboardingViewModel;
import co.brivarix.ui.restriction.BackgroundRestrictedViewModel;
import co.brivarix.ui.restriction.PowerSaverOnViewModel;
import co.brivarix.ui.route.gpximport.GpxImportModeViewModel;
import co.brivarix.ui.ride.RideSummaryViewModel_Factory;
import co.brivarix.ui.ride.RideSummaryViewModel_Factory_Impl;
import co.brivarix.ui.rides.RideRepository;
import co.brivarix.ui.route.PlanRouteViewModel_Factory;
import co.brivarix.ui.route.PlanRouteViewModel_Factory_Impl;
import co.brivarix.ui.rides.RidesViewModel;
import co.brivarix.ui.riding.options.RidingOptionsViewModel;
import co.brivarix.ui.riding.viewmodels.LocationBarViewModel;
import co.brivarix.ui.riding.viewmodels.RidingViewModel;
import co.brivarix.ui.settings.device.DeviceSettingsViewModel_Factory;
import co.brivarix.ui.settings.device.DeviceSettingsViewModel_Factory_Impl;
import co.brivarix.ui.settings.device.tools.DeviceTestToolViewModel;
import co.brivarix.ui.settings.device.find.FindMyBeelineViewModel_Factory;
import co.brivarix.ui.settings.device.find.FindMyBeelineViewModel_Factory_Impl;
import co.brivarix.ui.settings.firmware.DeviceFirmwareVersionsViewModel;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;

import java.util.Locale;
import java.util.Map;

import javax.inject.Provider;

/**
 * The view-model component (Hilt's ViewModelC): one per view model that HiltViewModelFactory makes,
 * with that view model's SavedStateHandle and lifecycle. Its map gives each @HiltViewModel class whose
 * key the activity component lists (ViewModelFactoryModule.getViewModelKeys) the provider that builds
 * it from the app component's bindings; a keyed class missing here fails in HiltViewModelFactory.
 */
public final class ViewModelComponentImpl implements ViewModelComponent, GeneratedComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    /**
     * Every binding reached below goes through this app component: scoped objects come from its
     * provider fields, and a few, such as accountRepository() and subscriptionRepo(), come from
     * its methods.
     */
    public final AppComponent component;
    public final ProviderHolder retained;
    /**
     * Passed to RidingViewModel and HomeViewModel directly, and to the assisted factories through
     * `() -> savedStateHandle` suppliers.
     */
    public final SavedStateHandle savedStateHandle;
    public final ViewModelLifecycle viewModelLifecycle;

    /**
     * Only Builder.build calls this, and only after checking that the handle and the lifecycle are
     * non-null, so nothing is checked here.
     */
    public ViewModelComponentImpl(AppComponent component, ProviderHolder retained,
            SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
        this.component = component;
        this.retained = retained;
        this.savedStateHandle = savedStateHandle;
        this.viewModelLifecycle = viewModelLifecycle;
    }

    /**
     * Each provider builds a new view model from the app component's bindings; an unscoped dependency
     * (the email and anonymous auth actions, the account manager, the rides screen's formatters in the
     * device's locale) is built inline for it, as Dagger does. Keys are the classes' names, as
     * ViewModelFactoryModule lists them.
     */
    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // Each value is a lambda, so no view model or helper is built while the map is filled.
        // Calling get() on a provider builds a new view model with new unscoped helpers every
        // time.
        MapBuilder<String, Provider<ViewModel>> builder = MapBuilder.newMapBuilder(26);
        // The PipelineRunner and its AnonymousAuthClient are built per view model over
        // FirebaseAuth.getInstance(). Two AccountHomeViewModels therefore never share a runner.
        builder.put("co.brivarix.ui.account.home.AccountHomeViewModel", () -> new AccountHomeViewModel(
                (SessionSource) component.sessionSource.get(),
                new PipelineRunner(new AnonymousAuthClient(FirebaseAuth.getInstance()), component.accountRepository(),
                        (AnalyticsTracker) component.analyticsTracker.get())));
        builder.put("co.brivarix.ui.restriction.BackgroundRestrictedViewModel", () -> new BackgroundRestrictedViewModel(
                (BackgroundRestrictionMonitor) component.backgroundRestrictionMonitor.get()));
        // The sessionSource binding is cast to AuthSession here and to SessionSource elsewhere, so
        // the object behind it must implement both. The same holds for providerA1, which is cast
        // to UserWriter here and to EventMapper below.
        builder.put("co.brivarix.ui.account.email.ChangeEmailViewModel", () -> new ChangeEmailViewModel(
                new AccountDeleter(FirebaseAuth.getInstance(), (AuthSession) component.sessionSource.get()),
                (UserWriter) component.providerA1.get()));
        builder.put("co.brivarix.ui.account.delete.DeleteAccountViewModel", () -> new DeleteAccountViewModel(
                (SignOutManager) component.providerU2x.get(), (SessionSource) component.sessionSource.get()));
        // The product store is read from the device manager's productVersionResolver once, at
        // construction. The view model keeps that store, not the resolver.
        builder.put("co.brivarix.ui.settings.firmware.DeviceFirmwareVersionsViewModel", () -> new DeviceFirmwareVersionsViewModel(
                ((DeviceManager) component.deviceManager.get()).productVersionResolver.getProductStore(),
                (FirmwareCatalog) component.firmwareCatalog.get()));
        // Login, sign-up and reset each call emailAuthActions(), so every one of those view models
        // gets its own EmailAuthActions and EmailAuthClient.
        builder.put("co.brivarix.ui.account.login.EmailLoginViewModel", () -> new EmailLoginViewModel(emailAuthActions()));
        builder.put("co.brivarix.ui.account.signup.EmailSignUpViewModel", () -> new EmailSignUpViewModel(emailAuthActions()));
        builder.put("co.brivarix.ui.heartrate.HeartRateMonitorViewModel", () -> new HeartRateMonitorViewModel(
                (HeartRateMonitor) component.heartRateMonitor.get()));
        builder.put("co.brivarix.ui.route.gpximport.GpxImportModeViewModel", () -> new GpxImportModeViewModel(
                (RoutePreferences) component.routePreferences.get()));
        // Two repositories are built new for this view model, and both read from whatever
        // firebaseDataSource's provider returns.
        builder.put("co.brivarix.ui.heatmap.HeatMapViewModel", () -> new HeatMapViewModel(
                new RideRepository((FirebaseDataSource) component.firebaseDataSource.get()),
                (LocationStateProvider) component.locationStateSource.get(),
                new LocationFeedbackRepository((FirebaseDataSource) component.firebaseDataSource.get()),
                (AppPreferences) component.appPreferences.get()));
        // Written with the full class name because it is not imported. The map key is the same
        // full name.
        builder.put("co.brivarix.ui.integrations.IntegrationAuthCallbackViewModel", () -> new co.brivarix.ui.integrations.IntegrationAuthCallbackViewModel(
                (StravaBeelineCoordinator) component.stravaConnection.get(),
                ((KomootAccountHolder) component.komootAccountHolder.get()).authHandler,
                (AnalyticsTracker) component.analyticsTracker.get()));
        // This view model takes no dependencies, so its provider is a bare constructor call.
        builder.put("co.brivarix.ui.onboarding.marketing.JourneyTypeViewModel", () -> new JourneyTypeViewModel());
        builder.put("co.brivarix.ui.riding.viewmodels.LocationBarViewModel", () -> new LocationBarViewModel(
                (StateSource) component.stateSource.get(), (LocationStateProvider) component.locationStateSource.get()));
        // delegateM is cast to RideStarter here, and to the same type everywhere else in this
        // file.
        builder.put("co.brivarix.ui.main.MainViewModel", () -> new MainViewModel((RideStarter) component.delegateM.get(),
                (RoutePreferences) component.routePreferences.get(), (StartRideFromDevice) component.startRideFromDevice.get(),
                (SubscriptionPurchaser) component.subscriptionPurchaser.get(), (AnalyticsTracker) component.analyticsTracker.get(),
                (SessionSource) component.sessionSource.get()));
        builder.put("co.brivarix.ui.map.MapViewModel", () -> new MapViewModel((PreferenceSettings) component.preferenceSettings.get(),
                (StateSource) component.stateSource.get()));
        // unitSettings is cast to DeviceSettings here and to AppPreferences2 for
        // SettingsViewModel, so that binding must implement both types.
        builder.put("co.brivarix.ui.onboarding.navigation.NavigationOnboardingViewModel", () -> new NavigationOnboardingViewModel(
                (RideStarter) component.delegateM.get(), component.subscriptionRepo(),
                (DeviceDisplayCoordinator) component.deviceDisplayCoordinator.get(), (DeviceSettings) component.unitSettings.get(),
                (Onboarding) component.onboarding.get()));
        builder.put("co.brivarix.ui.common.dialogs.options.OptionsDialogViewModel", () -> new OptionsDialogViewModel(
                (SubscriptionPurchaser) component.subscriptionPurchaser.get(), (AuthSession) component.sessionSource.get(),
                component.preferenceViewModelFactory(), (AnalyticsTracker) component.analyticsTracker.get()));
        builder.put("co.brivarix.ui.restriction.PowerSaverOnViewModel", () -> new PowerSaverOnViewModel(
                (BackgroundRestrictionMonitor) component.backgroundRestrictionMonitor.get()));
        builder.put("co.brivarix.ui.account.password.ResetPasswordViewModel", () -> new ResetPasswordViewModel(emailAuthActions()));
        // Locale.getDefault() is read once, when the view model is built. The distance and date
        // formatters keep that locale, so a locale change after creation does not reach this view
        // model.
        builder.put("co.brivarix.ui.rides.RidesViewModel", () -> new RidesViewModel(
                (GreetingFormatter) component.providerZ2x.get(),
                new DistanceFormatterImpl(component.context.applicationContext, (PreferenceSettings) component.preferenceSettings.get(),
                        Locale.getDefault()),
                new DateFormatter(Locale.getDefault()),
                new RideRepository((FirebaseDataSource) component.firebaseDataSource.get()),
                new NavigationCache(), (FlowProvider) component.featureFlags.get(), new BadgesStateResolver()));
        // featureFlags is cast to FlowProvider here and to DataFlowSource in the home
        // notifications, so that binding must implement both types.
        builder.put("co.brivarix.ui.riding.options.RidingOptionsViewModel", () -> new RidingOptionsViewModel(
                (RideStarter) component.delegateM.get(), (FlowProvider) component.featureFlags.get(),
                (RouteLocationSimulator) component.routeLocationSimulator.get(), component.subscriptionRepo(),
                (Repository) component.repository.get()));
        // Two classes named RoadRatingViewModel live in different packages. Full names tell them
        // apart both in the code and as map keys. This one takes the ride starter, route
        // preferences and repository.
        builder.put("co.brivarix.ui.common.riding.RoadRatingViewModel", () -> new co.brivarix.ui.common.riding.RoadRatingViewModel(
                (RideStarter) component.delegateM.get(), (RoutePreferences) component.routePreferences.get(),
                (Repository) component.repository.get()));
        // The other RoadRatingViewModel takes only providerA1, cast to EventMapper.
        builder.put("co.brivarix.ui.roadrating.RoadRatingViewModel", () -> new co.brivarix.ui.roadrating.RoadRatingViewModel(
                (EventMapper) component.providerA1.get()));
        // appPreferences is passed in two argument positions. sessionSource is passed directly and
        // also inside CopyTechSupportInfo. This GetBeelinePlusNotification is built here,
        // separately from the one built for HomeViewModel, so the two screens never share an
        // instance.
        builder.put("co.brivarix.ui.settings.SettingsViewModel", () -> new co.brivarix.ui.settings.SettingsViewModel(
                component.context.applicationContext, component.deviceSettingsViewModel(),
                new RideRepository((FirebaseDataSource) component.firebaseDataSource.get()), (RideStarter) component.delegateM.get(),
                (AppPreferences2) component.unitSettings.get(), (AppPreferences) component.appPreferences.get(),
                (OnboardingPreferences) component.onboardingPreferences.get(), (FlowProvider) component.featureFlags.get(),
                component.preferenceViewModelFactory(), (SignOutManager) component.providerU2x.get(),
                (StateHolder4) component.stravaUserStore.get(), (EventMapper) component.providerA1.get(),
                (KomootConnection) component.komootConnection.get(), ((KomootAccountHolder) component.komootAccountHolder.get()).authHandler,
                (AppPreferences) component.appPreferences.get(),
                new CopyTechSupportInfo(component.context.applicationContext, (SessionSource) component.sessionSource.get()),
                (SessionSource) component.sessionSource.get(),
                new RideDeviceOnboardingSettings((android.content.SharedPreferences) component.sharedPreferences.get()),
                (SubscriptionPurchaser) component.subscriptionPurchaser.get(), (AnalyticsTracker) component.analyticsTracker.get(),
                (RouteSyncSettings) component.syncPreferences.get(), (ErrorReporter) component.errorReporter.get(),
                (SyncScheduler) component.providerR3.get(),
                new GetBeelinePlusNotification((SubscriptionPurchaser) component.subscriptionPurchaser.get(),
                        (PlusOfferResolver) component.plusOfferResolver.get(), (OfferingsLoader) component.offeringsLoader.get(),
                        (AppPreferences) component.appPreferences.get(), (RoutePreferences) component.routePreferences.get()),
                (HeartRateMonitor) component.heartRateMonitor.get()));
        // subscriptionRepo() is a component method, not a provider field, so it is called rather
        // than fetched with get().
        builder.put("co.brivarix.ui.settings.device.tools.DeviceTestToolViewModel", () -> new DeviceTestToolViewModel(component.subscriptionRepo()));
        // Several helpers are built more than once for one HomeViewModel. AnonymousAccountPolicy
        // is built once for the view model and again inside GetHomeHeaderUiState. GetAppVersion is
        // built once directly and again inside ShowWhatsNewNotification. Each copy wraps the same
        // bindings. The list contents come from homeContentUiState(), the exporter from
        // gpxExporter(), and savedStateHandle is this component's handle.
        builder.put("co.brivarix.ui.home.HomeViewModel", () -> new HomeViewModel((SessionSource) component.sessionSource.get(),
                new AnonymousAccountPolicy((AuthSession) component.sessionSource.get()), (DestinationRepository) component.providerL2.get(),
                (TripCache) component.tripCacheRepository.get(), (RoutesRepository) component.stravaRoutesRepository.get(),
                (RoutesRepository) component.komootRoutesRepository.get(), (AppPreferences) component.appPreferences.get(),
                (PreferenceSettings) component.preferenceSettings.get(), (AnalyticsTracker) component.analyticsTracker.get(),
                new GetAppVersion(component.context.applicationContext), (SyncScheduler) component.providerR3.get(),
                new DismissBeelinePlusNotification(component.context.applicationContext, (AppPreferences) component.appPreferences.get(),
                        (PlusOfferResolver) component.plusOfferResolver.get()),
                (PlusOfferResolver) component.plusOfferResolver.get(), (SubscriptionPurchaser) component.subscriptionPurchaser.get(),
                (CountryChecker) component.countryChecker.get(),
                new GetHomeHeaderUiState((AuthSession) component.sessionSource.get(),
                        new AnonymousAccountPolicy((AuthSession) component.sessionSource.get()),
                        new GetDeviceStatus(component.context.applicationContext, (BluetoothState) component.bluetoothState.get(),
                                (ConfigProvider2) component.configProvider.get())),
                new GetHomeNotificationUiState(
                        new GetUnreadMessages(component.context.applicationContext, (FirebaseDatabase) component.firebaseDatabase.get(), (AppPreferences) component.appPreferences.get()),
                        new GetDeviceConnectionWarning(component.context.applicationContext, (DeviceNotifier) component.deviceNotifier.get(),
                                (BluetoothState) component.bluetoothState.get(), (ConfigProvider2) component.configProvider.get()),
                        new GetFirmwareUpdateNotifications(component.context.applicationContext, (ConfigProvider2) component.configProvider.get(),
                                (ProductVersionResolver) component.providerQ2x.get(), (DataFlowSource) component.featureFlags.get(),
                                ((AppPreferences) component.appPreferences.get()).firmwareSource),
                        new GetBeelinePlusNotification((SubscriptionPurchaser) component.subscriptionPurchaser.get(),
                                (PlusOfferResolver) component.plusOfferResolver.get(), (OfferingsLoader) component.offeringsLoader.get(),
                                (AppPreferences) component.appPreferences.get(), (RoutePreferences) component.routePreferences.get()),
                        new ShowMarketingSignUpNotification((UserWriter) component.providerA1.get()),
                        new ShowOptInRoadRatingNotification((UserWriter) component.providerA1.get()),
                        new ShowWhatsNewNotification((AppPreferences) component.appPreferences.get(),
                                new GetAppVersion(component.context.applicationContext)),
                        new NonNullHolder((BackgroundRestrictionMonitor) component.backgroundRestrictionMonitor.get()),
                        new ShowPowerSaverOnNotification((BackgroundRestrictionMonitor) component.backgroundRestrictionMonitor.get())),
                homeContentUiState(), (SignOutManager) component.providerU2x.get(), gpxExporter(), savedStateHandle));
        // The riding screen's arrow is its own (only this view model and its navigation view model use it).
        builder.put("co.brivarix.ui.riding.viewmodels.RidingViewModel", () -> {
            // A block lambda is needed so that one DistanceFormatterImpl can be created and handed
            // both to RidingViewModel and to its RideRecordingViewModel, which therefore format
            // distances the same way.
            DistanceFormatterImpl distanceFormatter = new DistanceFormatterImpl(component.context.applicationContext,
                    (PreferenceSettings) component.preferenceSettings.get(), Locale.getDefault());
            // subscriptionRepo() is called twice: once for the view model and once for its
            // DeviceCompatibility.
            return new RidingViewModel(savedStateHandle, (Onboarding) component.onboarding.get(), distanceFormatter,
                    new TimeFormatterSource(), (RideStarter) component.delegateM.get(), (OrientationMonitor) component.orientationMonitor.get(),
                    component.subscriptionRepo(), new DeviceCompatibility(component.subscriptionRepo()),
                    (RouteLocationSimulator) component.routeLocationSimulator.get(), (SubscriptionPurchaser) component.subscriptionPurchaser.get(),
                    new ArrowNavigationInterface(), (AudioSettings) component.providerH1x.get(),
                    (SpeedCameraSettings) component.bikePositionStore.get(), (AnalyticsTracker) component.analyticsTracker.get(),
                    new RideRecordingViewModel((RideStarter) component.delegateM.get(), (RoutePreferences) component.routePreferences.get(),
                            distanceFormatter, (StateSource) component.stateSource.get(), (HeartRateMonitor) component.heartRateMonitor.get()),
                    (RidingMapViewModelFactory) component.providerG3.get());
        });
        // Turns the string-keyed map into the Class-keyed map that HiltViewModelFactory looks up.
        return LazyClassKeyMap.of(builder.build());
    }

    /** The home lists' content (saved destinations and routes, Strava and Komoot routes), new for each view model. */
    private GetHomeContentUiState homeContentUiState() {
        // DoubleCheck.lazy wraps the providerL2 binding in a Lazy. It is only fetched when
        // GetHomeContentUiState first asks for it, and the same object is returned after that. The
        // other three parts are built immediately. AllRoutesViewModel's factory reaches this
        // method through a method reference, so it also gets a new instance per view model.
        return new GetHomeContentUiState(DoubleCheck.lazy(component.providerL2),
                new SavedRoutes((AuthSession) component.sessionSource.get(), (FirebaseFirestore) component.firebaseFirestore.get(),
                        (TripCache) component.tripCacheRepository.get(), (PreferenceSettings) component.preferenceSettings.get()),
                new GetHomeStravaUiState((StravaBeelineCoordinator) component.stravaConnection.get(),
                        (StateHolder4) component.stravaUserStore.get(), (RoutesRepository) component.stravaRoutesRepository.get()),
                new GetHomeKomootUiState(((KomootAccountHolder) component.komootAccountHolder.get()).authHandler,
                        (StateHolder4) component.komootUserStore.get(), (RoutesRepository) component.komootRoutesRepository.get()));
    }

    /**
     * Builds a new ExportRepository and ApiClient on every call. HomeViewModel calls it directly,
     * and AllRoutesViewModel's factory calls it through this::gpxExporter. The RideSummary and
     * PlanRoute factories build the same chain inline.
     */
    private GpxExporter gpxExporter() {
        return new GpxExporter(new ExportRepository(component.context.applicationContext,
                new ApiClient((SessionSource) component.sessionSource.get()), (SessionSource) component.sessionSource.get(),
                (ErrorReporter) component.errorReporter.get()));
    }

    /** The email sign-in, sign-up and reset actions, new for each view model (unscoped). */
    private EmailAuthActions emailAuthActions() {
        // providerA1 is cast to EventMapper here. accountRepository() is called each time, and
        // each call builds a new EmailAuthClient over FirebaseAuth.getInstance().
        return new EmailAuthActions((EventMapper) component.providerA1.get(), (AnalyticsTracker) component.analyticsTracker.get(),
                component.accountRepository(), new EmailAuthClient(FirebaseAuth.getInstance()));
    }

    /**
     * Unlike the other map, these factory objects are created once, when this method runs, not per
     * view model. Each one builds its view model when Hilt calls it with the runtime argument, and
     * only then does it fetch or create that view model's dependencies.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        MapBuilder<String, Object> builder = MapBuilder.newMapBuilder(13);
        // The factory is given providers: lambdas for the new DeviceLocationRepository, the
        // subscription repository and the DateFormatter, plus stateSource itself. All of them are
        // resolved only when a view model is made.
        builder.put("co.brivarix.ui.settings.device.find.FindMyBeelineViewModel", new FindMyBeelineViewModel_Factory_Impl(
                FindMyBeelineViewModel_Factory.create(
                        () -> new DeviceLocationRepository((android.content.SharedPreferences) component.sharedPreferences.get()),
                        () -> component.subscriptionRepo(), component.stateSource, () -> new DateFormatter(Locale.getDefault()))));
        // This factory receives the whole component instead of separate providers.
        builder.put("co.brivarix.ui.integrations.komoot.KomootOnboardingViewModel", new KomootOnboardingViewModelFactory(this));
        // The factory is given provider fields, not values, so each view model reads providerA1,
        // routePreferences and configProvider when it is created.
        builder.put("co.brivarix.ui.onboarding.marketing.MarketingPreferenceViewModel", new MarketingPreferenceViewModel_Factory_Impl(
                MarketingPreferenceViewModel_Factory.create(component.providerA1, component.routePreferences, component.configProvider)));
        // The lambda is cast to PlusSignUpViewModel.Factory so it takes that interface's type.
        // Each call fetches the purchaser, loader and preferences and builds a new
        // ProgressReporter.
        builder.put("co.brivarix.ui.plus.PlusSignUpViewModel", (co.brivarix.ui.plus.PlusSignUpViewModel.Factory) route -> new co.brivarix.ui.plus.PlusSignUpViewModel(route,
                (SubscriptionPurchaser) component.subscriptionPurchaser.get(), (OfferingsLoader) component.offeringsLoader.get(),
                (PreferenceSettings) component.preferenceSettings.get(), (RoutePreferences) component.routePreferences.get(), new ProgressReporter()));
        // Context, repositories, formatter and exporter are passed as suppliers, so each
        // RideSummaryViewModel gets new ones. The handle supplier always returns this component's
        // handle.
        builder.put("co.brivarix.ui.ride.RideSummaryViewModel", new RideSummaryViewModel_Factory_Impl(RideSummaryViewModel_Factory.create(
                () -> component.context.applicationContext,
                () -> new RideRepository((FirebaseDataSource) component.firebaseDataSource.get()),
                component.tripCacheRepository, component.providerZ2x,
                () -> new DistanceFormatterImpl(component.context.applicationContext, (PreferenceSettings) component.preferenceSettings.get(),
                        Locale.getDefault()),
                component.bikePositionStore, component.providerO3, component.stravaConnection,
                () -> ((UserHolder) component.userHolder.get()).userRepository, component.providerQ3, component.komootConnection,
                () -> new GpxExporter(new ExportRepository(component.context.applicationContext,
                        new ApiClient((SessionSource) component.sessionSource.get()), (SessionSource) component.sessionSource.get(),
                        (ErrorReporter) component.errorReporter.get())),
                () -> savedStateHandle)));
        // The plan-route screen's view model: its place search is the app's PlaceSearch (id 158), its
        // rides the rides list's repository, the firmware check reads the paired devices and the
        // device manager's release channels.
        builder.put("co.brivarix.ui.route.PlanRouteViewModel", new PlanRouteViewModel_Factory_Impl(PlanRouteViewModel_Factory.create(
                component.delegateM, component.preferenceSettings, () -> new RoutePlannerErrorFormatter(), component.providerI0,
                component.routePreferences, component.appPreferences,
                () -> new DistanceFormatterImpl(component.context.applicationContext, (PreferenceSettings) component.preferenceSettings.get(),
                        Locale.getDefault()),
                component.stateSource, component.messageChannel, component.tripCacheRepository,
                () -> new RideRepository((FirebaseDataSource) component.firebaseDataSource.get()), component.providerL2,
                component.onboarding,
                () -> new FirmwareUpdateCheck((ConfigProvider2) component.configProvider.get(),
                        ((DeviceManager) component.deviceManager.get()).productVersionResolver, (DataFlowSource) component.featureFlags.get(),
                        ((AppPreferences) component.appPreferences.get()).firmwareSource),
                () -> new DeviceCompatibility(component.subscriptionRepo()), component.sessionSource, component.analyticsTracker,
                component.subscriptionPurchaser, () -> new SearchState((PlaceSearch) component.providerI3.get()), component.repository,
                () -> new GpxExporter(new ExportRepository(component.context.applicationContext,
                        new ApiClient((SessionSource) component.sessionSource.get()), (SessionSource) component.sessionSource.get(),
                        (ErrorReporter) component.errorReporter.get())),
                component.featureFlags, component.bikePositionStore, component.componentProvider, () -> savedStateHandle)));
        // Built the same way as PlusSignUpViewModel: a lambda cast to the view model's Factory
        // type, with its route and two bindings fetched on each call.
        builder.put("co.brivarix.ui.integrations.strava.StravaOnboardingViewModel", (co.brivarix.ui.integrations.strava.StravaOnboardingViewModel.Factory) route -> new co.brivarix.ui.integrations.strava.StravaOnboardingViewModel(route,
                (StravaBeelineCoordinator) component.stravaConnection.get(), (ConfigProvider2) component.configProvider.get()));
        // Only provider fields are passed. Both are resolved each time a DestinationViewModel is
        // built.
        builder.put("co.brivarix.ui.destination.DestinationViewModel", new DestinationViewModel_Factory_Impl(
                DestinationViewModel_Factory.create(component.providerL2, component.geocoder)));
        builder.put("co.brivarix.ui.device.PairingViewModel", new PairingViewModel_Factory_Impl(
                PairingViewModel_Factory.create(component.devicePairing, component.appPreferences)));
        // The subscription repository is wrapped in a lambda because it comes from a component
        // method, not a provider field.
        builder.put("co.brivarix.ui.settings.device.DeviceSettingsViewModel", new DeviceSettingsViewModel_Factory_Impl(
                DeviceSettingsViewModel_Factory.create(component.featureFlags, component.configProvider, () -> component.subscriptionRepo(),
                        component.devicePairing)));
        // Method references reuse this component's builders, so the lists' content and the
        // exporter are assembled exactly as for HomeViewModel.
        builder.put("co.brivarix.ui.home.routes.AllRoutesViewModel", new AllRoutesViewModel_Factory_Impl(AllRoutesViewModel_Factory.create(
                component.sessionSource, component.providerL2, component.tripCacheRepository, component.stravaRoutesRepository,
                component.komootRoutesRepository, component.preferenceSettings, component.appPreferences,
                () -> new GetAppVersion(component.context.applicationContext), component.providerR3, this::homeContentUiState,
                this::gpxExporter, () -> savedStateHandle)));
        // Same conversion as for the plain map, with the factory objects as values.
        return LazyClassKeyMap.of(builder.build());
    }

    /** Hilt's ViewModelCBuilder: both the handle and the lifecycle must be given before build. */
    public static final class Builder implements ViewModelComponentBuilder {
        /**
         * The component and retained holder are fixed when the builder is made. The handle and
         * lifecycle arrive later through the setters.
         */
        private final AppComponent component;
        private final ProviderHolder retained;
        private SavedStateHandle savedStateHandle;
        private ViewModelLifecycle viewModelLifecycle;

        public Builder(AppComponent component, ProviderHolder retained) {
            this.component = component;
            this.retained = retained;
        }

        /**
         * Returns the same builder so calls can be chained. Calling it twice keeps the last
         * handle.
         */
        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            this.savedStateHandle = handle;
            return this;
        }

        /**
         * Returns the same builder. A second call replaces the first lifecycle.
         */
        @Override
        public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
            this.viewModelLifecycle = lifecycle;
            return this;
        }

        /**
         * The handle is checked first, so if both values are missing the exception names
         * SavedStateHandle.
         */
        @Override
        public ViewModelComponent build() {
            // The message is the class's canonical name followed by " must be set".
            if (savedStateHandle == null) {
                throw new IllegalStateException(SavedStateHandle.class.getCanonicalName() + " must be set");
            }
            if (viewModelLifecycle == null) {
                throw new IllegalStateException(ViewModelLifecycle.class.getCanonicalName() + " must be set");
            }
            // The builder is not reset, so a second build gives a new component with the same four
            // values.
            return new ViewModelComponentImpl(component, retained, savedStateHandle, viewModelLifecycle);
        }
    }
}
