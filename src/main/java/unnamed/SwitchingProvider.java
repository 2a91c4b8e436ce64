/*
 * Builds the objects of the application's dependency graph on demand, one binding per call, with
 * providerId choosing which construction branch runs. get() divides the id by 100. Ids 0–99 go to
 * create(), ids 100–170 go to get()'s own switch, and anything thrown leaves through the rethrow
 * helper as the same object. Each branch pulls its dependencies from the shared AppComponent,
 * through its provider fields or helper methods such as subscriptionRepo(), casts them, and then
 * either constructs a new object or returns a field of another binding. Resolving a dependency
 * calls into its provider first, so asking for one binding can construct a long chain of others
 * before the branch itself finishes.
 */
package unnamed;


import android.app.Application;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.LocaleList;

import co.brivarix.beelinedevice.firmware.mtu.FirebaseMtuOverrideRepository;
import co.brivarix.beelinedevice.firmware.mtu.MtuOverrideRepository;
import co.brivarix.beelinedevice.firmware.update.AndroidDfuTransport;
import co.brivarix.location.orientation.AndroidNativeOrientationFuserBridge;
import co.brivarix.ui.common.riding.RidingMapViewModelFactory;
import co.brivarix.ui.settings.device.BeelineDeviceSettingsViewModel;
import co.brivarix.ui.settings.preferences.FirmwarePreferenceViewModel;
import co.brivarix.ui.settings.preferences.PreferenceViewModelFactory;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3Client;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.FirebaseStorage;
import com.google.gson.Gson;
import com.mapbox.common.EventsServerOptions;
import com.mapbox.common.EventsService;
import com.mapbox.common.SdkInformation;
import com.mapbox.common.location.LocationProvider;
import com.mapbox.search.base.BaseSearchSdkInitializerImpl;
import com.mapbox.search.internal.bindgen.ApiType;
import com.mapbox.search.internal.bindgen.EngineOptions;
import com.mapbox.search.internal.bindgen.SearchEngine;
import com.mapbox.search.internal.bindgen.UserActivityReporter;
import com.mapbox.search.internal.bindgen.UserActivityReporterOptions;

import dagger.hilt.android.internal.Contexts;
import dagger.internal.Preconditions;

import java.util.Locale;
import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the binding with the given id for the application component.
 */
public final class SwitchingProvider implements Provider {
    /**
     * Source of every dependency a branch needs: each dependency is read through one of its
     * provider fields or helper methods, and the result is cast to the type the branch expects. A
     * cast to the wrong type throws ClassCastException from inside get().
     */
    public final AppComponent component;
    /**
     * Picks the branch: 0–99 are built in create(), 100–170 in get(); any other value ends in an
     * AssertionError carrying the id.
     */
    public final int providerId;

    /**
     * Stores both values without checks, so an id with no branch is only found out when get() is
     * first called.
     */
    public SwitchingProvider(AppComponent component, int providerId) {
        this.component = component;
        this.providerId = providerId;
    }

    /**
     * Builds the binding for ids 0–99; get() calls it only after finding that providerId / 100 is
     * 0. Each case resolves its dependencies in source order before constructing, and each of
     * those .get() calls may build further bindings first. This class keeps no cache: every
     * constructing case builds a fresh object on each call, and any sharing depends on how the
     * component wraps this provider.
     */
    public final Object create() {
        AppComponent component = this.component;
        int providerId = this.providerId;
        // Negative ids can also arrive here, because Java integer division truncates toward zero:
        // -5 / 100 is 0 in get(), so -5 reaches this switch and falls to the default
        // AssertionError.
        switch (providerId) {
            case 0:
                {
                    // Hands back the connection field of the UserHolder binding rather than
                    // building anything. checkNotNullFromProvides throws NullPointerException when
                    // that field is null, so an unset connection fails here instead of being
                    // injected as null.
                    UserHolder userHolder = (UserHolder) component.userHolder.get();
                    StravaBeelineCoordinator connection = userHolder.connection;
                    Preconditions.checkNotNullFromProvides(connection);
                    return connection;
                }
            case 1:
                {
                    Context context = component.context.applicationContext;
                    StateHolder4 userStore = (StateHolder4) component.stravaUserStore.get();
                    // The Strava app's client id and secret come from string resources, so they
                    // change only through resources, never here.
                    String databaseName = context.getString(co.brivarix.R.string.strava_user_database_name);
                    String databaseTableName = context.getString(co.brivarix.R.string.strava_user_table_name);
                    // Arguments go in the order database name, table name, store. Both strings are
                    // passed exactly as getString returns them, with no check for empty values,
                    // and case 68 builds KomootAccountHolder the same way from its own pair of
                    // resources.
                    return new UserHolder(databaseName, databaseTableName, userStore);
                }
            case 2:
                {
                    // Builds the StravaUser store: the Firebase data source, a mapper lambda, the
                    // shared defaults instance and a function reference to the companion's
                    // fromMap. The descriptor of that reference shows it takes a Map and returns a
                    // StravaUser. Case 69 builds the Komoot store from the same StateHolder4
                    // class, with its arguments in the same slots.
                    FirebaseDataSource firebaseDataSource = (FirebaseDataSource) component.firebaseDataSource.get();
                    StravaMapperLambda mapper = new StravaMapperLambda(27);
                    StravaUserDefaults defaults = StravaUserDefaults.instance;
                    StravaUserFactoryCompanion companionObject = StravaUserFactory.companion;
                    FromMapFunction fromMap = new FromMapFunction(1, companionObject,
                            StravaUserFactoryCompanion.class, "fromMap",
                            "fromMap(Ljava/util/Map;)Lco/brivarix/strava/user/StravaUser;", 0, 18);
                    return new StateHolder4(firebaseDataSource, mapper, defaults, fromMap);
                }
            case 3:
                {
                    SessionSource sessionSource = (SessionSource) component.sessionSource.get();
                    // FirebaseDataSource is built from the session source alone. The user, offer,
                    // route, preference and metadata stores further down all take it from the
                    // firebaseDataSource provider.
                    return new FirebaseDataSource(sessionSource);
                }
            case 4:
                {
                    // Wraps the default FirebaseAuth instance. getInstance needs the default
                    // FirebaseApp to be initialised and throws IllegalStateException otherwise;
                    // get() passes that exception on unchanged.
                    FirebaseAuth auth = FirebaseAuth.getInstance();
                    return new AuthSession(auth);
                }
            case 5:
                // The state bus has no dependencies. Many bindings below read it from the
                // appStateBus provider, so whether they see one bus depends on that provider
                // returning a shared instance.
                return new AppStateBus();
            case 6:
                {
                    // AttributionTracker receives two AppPreferences values, npsSessionDayCount
                    // and npsLastSessionDay, plus the state bus and the componentProvider scope.
                    // It therefore reads those counters from the same SharedPreferences file that
                    // AppPreferences wraps.
                    AppPreferences appPreferences = (AppPreferences) component.appPreferences.get();
                    AppStateBus appStateBus = (AppStateBus) component.appStateBus.get();
                    kotlinx.coroutines.CoroutineScope componentProvider = (kotlinx.coroutines.CoroutineScope) component.componentProvider.get();
                    PreferenceValue conversionData = appPreferences.npsSessionDayCount;
                    PreferenceValue attributionData = appPreferences.npsLastSessionDay;
                    return new AttributionTracker(conversionData, attributionData, appStateBus, componentProvider);
                }
            case 7:
                {
                    // AppPreferences is built over the sharedPreferences binding. Case 8 shows the
                    // file that binding opens, and cases 26, 27, 32, 35, 36, 70, 81, 83, 96, 97,
                    // 113 and 115 read the same provider.
                    SharedPreferences preferences = (SharedPreferences) component.sharedPreferences.get();
                    return new AppPreferences(preferences);
                }
            case 8:
                {
                    // Opens the private file that PreferenceManager.getDefaultSharedPreferences
                    // also uses, named after the package: for package com.example.app the file is
                    // com.example.app_preferences. Every preference store that reads the
                    // sharedPreferences provider writes into this one file, so their keys must not
                    // clash.
                    Context context = component.context.applicationContext;
                    return context.getSharedPreferences(context.getPackageName() + "_preferences",
                            Context.MODE_PRIVATE);
                }
            case 9:
                // Creates a long-lived scope. SupervisorJob keeps one failing child coroutine from
                // cancelling its siblings or the scope, and Dispatchers.IO runs that work on the
                // pool meant for blocking I/O. The job has no parent, and nothing here cancels it.
                return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(kotlinx.coroutines.Dispatchers.getIO()));
            case 10:
                {
                    Context context = component.context.applicationContext;
                    // Takes only the application context, so it has no link to any other binding
                    // in this class.
                    return new BackgroundRestrictionMonitor(context);
                }
            case 11:
                {
                    // DeviceConnectionManager takes its arguments in a different order from the
                    // reads above: unit settings and config come before the binding pair and state
                    // bus. Then come the main dispatcher and the repository returned by
                    // component.subscriptionRepo(), so its callbacks get the main dispatcher.
                    DeviceService deviceService = (DeviceService) component.deviceService.get();
                    BeelineDeviceState beelineDeviceState = (BeelineDeviceState) component.beelineDeviceState.get();
                    AppStateBus appStateBus = (AppStateBus) component.appStateBus.get();
                    BindingPair bindingPair = (BindingPair) component.bindingPair.get();
                    DeviceSettings unitSettings = (DeviceSettings) component.unitSettings.get();
                    ConfigProvider2 configProvider = (ConfigProvider2) component.configProvider.get();
                    kotlinx.coroutines.CoroutineDispatcher io = kotlinx.coroutines.Dispatchers.getIO();
                    kotlinx.coroutines.MainCoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getMain();
                    return new DeviceConnectionManager(deviceService, beelineDeviceState, unitSettings, configProvider,
                            bindingPair, appStateBus, dispatcher, component.subscriptionRepo());
                }
            case 12:
                {
                    // DeviceService wraps the NativeBinding binding, which case 13 builds from the
                    // Application, so requesting the service first obtains that native binding.
                    NativeBinding nativeBinding = (NativeBinding) component.nativeBinding.get();
                    return new DeviceService(nativeBinding);
                }
            case 13:
                {
                    // Hilt's Contexts.getApplication returns the context itself when it already is
                    // the Application; otherwise it unwraps ContextWrapper base contexts until it
                    // finds one, and throws IllegalStateException if none is found.
                    Application application = Contexts.getApplication(component.context.applicationContext);
                    return new NativeBinding(application);
                }
            case 14:
                {
                    // RideStarter is built with the main dispatcher, after its inputs, state
                    // source, call factory, preferences and metrics holder are resolved. Resolving
                    // rideInputs in turn needs the ride session, device and sensor bindings of
                    // case 15.
                    RideInputs rideInputs = (RideInputs) component.rideInputs.get();
                    StateSource stateSource = (StateSource) component.stateSource.get();
                    CallFactory callFactory = (CallFactory) component.callFactory.get();
                    AppPreferences appPreferences = (AppPreferences) component.appPreferences.get();
                    MetricsHolder metricsHolder = (MetricsHolder) component.metricsHolder.get();
                    kotlinx.coroutines.CoroutineDispatcher io = kotlinx.coroutines.Dispatchers.getIO();
                    kotlinx.coroutines.MainCoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getMain();
                    return new RideStarter(rideInputs, stateSource, callFactory, appPreferences, metricsHolder,
                            dispatcher);
                }
            case 15:
                {
                    // RideInputs collects the ride session, the session source, the device holder
                    // and the sensor, GPS and orientation state holders. Because it asks for
                    // rideSession, building ride inputs also builds the RideComponent of case 21
                    // if that provider has to construct it.
                    Context context = component.context.applicationContext;
                    StateSource stateSource = (StateSource) component.stateSource.get();
                    RideComponent rideSession = (RideComponent) component.rideSession.get();
                    SessionSource sessionSource = (SessionSource) component.sessionSource.get();
                    BeelineDeviceHolder beelineDeviceHolder = (BeelineDeviceHolder) component.beelineDeviceHolder.get();
                    SensorStateHolder sensorStateHolder = (SensorStateHolder) component.sensorStateHolder.get();
                    GpsStateHolder gpsStateHolder = (GpsStateHolder) component.gpsStateHolder.get();
                    OrientationMonitor orientationMonitor = (OrientationMonitor) component.orientationMonitor.get();
                    return new RideInputs(context, stateSource, rideSession, sessionSource, beelineDeviceHolder,
                            sensorStateHolder, gpsStateHolder, orientationMonitor);
                }
            case 16:
                {
                    // Wraps whatever the locationStateSource provider returns. Case 72 casts that
                    // same provider's result to LocationStateProvider, the type that case 17
                    // constructs.
                    StateSource stateSource = (StateSource) component.locationStateSource.get();
                    return new StateSourceAdapter(stateSource);
                }
            case 17:
                {
                    Context context = component.context.applicationContext;
                    // LocationStateProvider gets the permission checker and permission monitor
                    // from their providers. Case 73 reads the same two providers for Bluetooth
                    // availability.
                    PermissionChecker permissionChecker = (PermissionChecker) component.permissionChecker.get();
                    PermissionMonitor permissionMonitor = (PermissionMonitor) component.permissionMonitor.get();
                    return new LocationStateProvider(context, permissionChecker, permissionMonitor);
                }
            case 18:
                {
                    Context context = component.context.applicationContext;
                    return new PermissionChecker(context);
                }
            case 19:
                {
                    // PermissionMonitor is driven by the settings observer that case 20 builds
                    // from the application context. Cases 76 and 122 read the same
                    // settingsObserver provider.
                    SettingsObserver settingsObserver = (SettingsObserver) component.settingsObserver.get();
                    return new PermissionMonitor(settingsObserver);
                }
            case 20:
                {
                    Context context = component.context.applicationContext;
                    return new SettingsObserver(context);
                }
            case 21:
                {
                    // Builds the ride session object. Most dependencies are resolved eagerly here;
                    // only the view-model initializer and the background task are deferred.
                    // Deferring those two means they may depend on this component in turn without
                    // recursing while it is being built.
                    StateSource stateSource = (StateSource) component.stateSource.get();
                    // The routing API comes from the delegateJ provider. Case 40 casts it the same
                    // way, and case 41 defers the same provider behind a kotlin lazy.
                    RoutingApi routingApi = (RoutingApi) component.delegateJ.get();
                    AppStateBus appStateBus = (AppStateBus) component.appStateBus.get();
                    TopBarState topBarState = (TopBarState) component.topBarState.get();
                    EmailEntryState emailEntryState = (EmailEntryState) component.emailEntryState.get();
                    SubscriptionRepo subscriptionRepo = component.subscriptionRepo();
                    SpeedCameraSettings bikePositionStore = (SpeedCameraSettings) component.bikePositionStore.get();
                    DeviceSettingsState deviceSettingsState = (DeviceSettingsState) component.deviceSettingsState.get();
                    // id 107: the instruction formatter for the current language.
                    Announcer announcer = (Announcer) component.providerF1x.get();
                    AudioLifecycleObserver audioLifecycleObserver =
                            (AudioLifecycleObserver) component.audioLifecycleObserver.get();
                    // DoubleCheck.lazy wraps the delegateM provider in a dagger.Lazy. The
                    // initializer is fetched on the Lazy's first get() and then cached, with
                    // double-checked locking, so later calls return the same value.
                    dagger.Lazy<ViewModelInitializer> viewModelInitializer = dagger.internal.DoubleCheck.lazy((Provider) component.delegateM);
                    Provider backgroundTaskProvider = component.providerI1x;
                    CallFactory callFactory = (CallFactory) component.callFactory.get();
                    MessageChannel messageChannel = (MessageChannel) component.messageChannel.get();
                    RouteAnalyticsTracker routeAnalyticsTracker =
                            (RouteAnalyticsTracker) component.routeAnalyticsTracker.get();
                    RideNotifier rideNotifier = (RideNotifier) component.rideNotifier.get();
                    Repository repository = (Repository) component.repository.get();
                    MetricsHolder metricsHolder = (MetricsHolder) component.metricsHolder.get();
                    AnalyticsTracker analyticsTracker = (AnalyticsTracker) component.analyticsTracker.get();
                    // A fresh holder per session; it forwards to the analytics tracker set as its
                    // tracker just after.
                    RideAnalytics delegatingHolder = new RideAnalytics();
                    delegatingHolder.tracker = analyticsTracker;
                    HeartRateMonitor heartRateMonitor = (HeartRateMonitor) component.heartRateMonitor.get();
                    // providerS0 is cast to UserPreferenceStore here and to RidePreferences in
                    // case 141, so the object it yields must implement both types or one of the
                    // casts throws.
                    UserPreferenceStore ridePreferences = (UserPreferenceStore) component.providerS0.get();
                    // Function reference to Provider.get(), deferring resolution of the
                    // background task until it is invoked.
                    ProviderFunction backgroundTask = new ProviderFunction(0, backgroundTaskProvider, Provider.class,
                            "get", "get()Ljava/lang/Object;", 0, 3);
                    return new RideComponent(stateSource, routingApi, appStateBus, topBarState, emailEntryState,
                            subscriptionRepo, bikePositionStore, deviceSettingsState, announcer,
                            audioLifecycleObserver, viewModelInitializer, backgroundTask, callFactory, messageChannel,
                            routeAnalyticsTracker, rideNotifier, repository, metricsHolder, delegatingHolder,
                            heartRateMonitor, ridePreferences);
                }
            case 22:
                {
                    // Returns the apiClient field of the RoutingRepository binding instead of
                    // building a client. A request for this binding therefore first obtains the
                    // routing repository, with every dependency case 23 lists, through its
                    // provider.
                    RoutingRepository routingRepository = (RoutingRepository) component.routingRepository.get();
                    return routingRepository.apiClient;
                }
            case 23:
                {
                    // Builds RoutingRepository. The user agent, the app version and the language
                    // are computed once here and stored in the object, so a locale change or an
                    // app update reaches them only when this binding is built again.
                    Context context = component.context.applicationContext;
                    AppPreferences appPreferences = (AppPreferences) component.appPreferences.get();
                    StateSource stateSource = (StateSource) component.stateSource.get();
                    Geocoder2 geocoder = (Geocoder2) component.geocoder.get();
                    DataSource3 dataSource3 = (DataSource3) component.dataSource3.get();
                    RouteCache routeCache = (RouteCache) component.appPreferences2.get();
                    RoutePreferences routePreferences = (RoutePreferences) component.routePreferences.get();
                    ObjectsHolder objectsHolder = (ObjectsHolder) component.objectsHolder.get();
                    SubscriptionPurchaser subscriptionPurchaser =
                            (SubscriptionPurchaser) component.subscriptionPurchaser.get();
                    RouteHolder routeHolder = component.routeHolder();
                    SessionSource sessionSource = (SessionSource) component.sessionSource.get();
                    EventMapper eventMapper = (EventMapper) component.providerA1.get();
                    Provider routeDependencyProvider = component.providerQ2;
                    PreferenceValue routingSetting = appPreferences.routingInstance;
                    // For package com.example.app, version name 5.2 and Android release 14, this
                    // gives com.example.app/5.2 (Android:14). AppVersion.versionName is called
                    // three times in this case: here, for appVersion, and for routeVersion with
                    // the route holder's context.
                    String userAgent = context.getPackageName() + "/" + AppVersion.versionName(context) + " (Android:"
                            + Build.VERSION.RELEASE + ")";
                    String appVersion = AppVersion.versionName(context);
                    // LocaleList.getDefault().get(0) is the user's first preferred locale;
                    // Android's LocaleList.get returns null for an index out of range. The null
                    // check turns a missing entry into a null language instead of an exception,
                    // and a locale of fr-FR gives fr.
                    Locale locale = LocaleList.getDefault().get(0);
                    String language = locale != null ? locale.getLanguage() : null;
                    FlowLambda flowLambda = new FlowLambda(4);
                    kotlinx.coroutines.flow.StateFlow purchaseState = subscriptionPurchaser.purchaseState;
                    // distinctUntilChanged drops consecutive equal purchase states, so the
                    // repository only sees a value when the wrapped purchase state actually
                    // changes; a repeated identical emission never reaches it.
                    kotlinx.coroutines.flow.Flow purchaseStream = kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(new PurchaseStream(purchaseState, 0));
                    PreferenceValue routingMode = appPreferences.isTrafficUiVisible;
                    Platform platform = Platform.ANDROID;
                    String routeVersion = AppVersion.versionName(routeHolder.context);
                    SessionFunction sessionFunction = new SessionFunction(sessionSource, 1);
                    EventFunction eventFunction = new EventFunction(eventMapper, 24);
                    // The route dependency is passed as a deferred providerQ2.get() reference,
                    // like the other ProviderFunction wrappers. It is resolved when the repository
                    // invokes it, not while this case runs.
                    ProviderFunction routeDependency = new ProviderFunction(0, routeDependencyProvider, Provider.class,
                            "get", "get()Ljava/lang/Object;", 0, 20);
                    return new RoutingRepository(routingSetting, userAgent, appVersion, language, flowLambda,
                            stateSource, geocoder, dataSource3, routeCache, routePreferences, objectsHolder,
                            purchaseStream, routingMode, platform, routeVersion, sessionFunction, eventFunction,
                            routeDependency);
                }
            case 24:
                {
                    Context context = component.context.applicationContext;
                    return new GeocodingCache(context);
                }
            case 25:
                {
                    Context context = component.context.applicationContext;
                    return new DataSource3(context);
                }
            case 26:
                {
                    // RouteCache sits over the shared preference file. Cases 23 and 125 read it
                    // through the appPreferences2 provider, cast to RouteCache.
                    SharedPreferences preferences = (SharedPreferences) component.sharedPreferences.get();
                    return new RouteCache(preferences);
                }
            case 27:
                {
                    SharedPreferences preferences = (SharedPreferences) component.sharedPreferences.get();
                    // TrackingPreferences is another view onto the same package-named preference
                    // file as AppPreferences.
                    return new TrackingPreferences(preferences);
                }
            case 28:
                return new ObjectsHolder();
            case 29:
                {
                    // SubscriptionPurchaser needs the offerings loader and the plus-offer
                    // resolver. The loader of case 33 itself needs the resolver of case 34, so a
                    // first request may build the resolver before the loader.
                    CountryChecker countryChecker = (CountryChecker) component.countryChecker.get();
                    EventMapper eventMapper = (EventMapper) component.providerA1.get();
                    SessionSource sessionSource = (SessionSource) component.sessionSource.get();
                    RoutePreferences stateHolder3 = (RoutePreferences) component.routePreferences.get();
                    PreferenceSettings settingsSource = (PreferenceSettings) component.preferenceSettings.get();
                    OfferingsLoader offeringsLoader = (OfferingsLoader) component.offeringsLoader.get();
                    PlusOfferResolver plusOfferResolver = (PlusOfferResolver) component.plusOfferResolver.get();
                    return new SubscriptionPurchaser(countryChecker, eventMapper, sessionSource, stateHolder3,
                            settingsSource, offeringsLoader, plusOfferResolver);
                }
            case 30:
                {
                    Context context = component.context.applicationContext;
                    return new CountryChecker(context);
                }
            case 31:
                {
                    FirebaseDataSource firebaseDataSource = (FirebaseDataSource) component.firebaseDataSource.get();
                    return new UserWriter(firebaseDataSource);
                }
            case 32:
                {
                    SharedPreferences preferences = (SharedPreferences) component.sharedPreferences.get();
                    return new PreferenceSettings(preferences);
                }
            case 33:
                {
                    PlusOfferResolver plusOfferResolver = (PlusOfferResolver) component.plusOfferResolver.get();
                    return new OfferingsLoader(plusOfferResolver);
                }
            case 34:
                {
                    // PlusOfferResolver combines config, events, country detection and two
                    // repositories read through providerE1 and providerF1, cast to
                    // PurchaseRepository and PromoRepository. Those casts fail if the providers
                    // yield other types.
                    ConfigProvider2 configProvider = (ConfigProvider2) component.configProvider.get();
                    EventMapper eventMapper = (EventMapper) component.providerA1.get();
                    CountryChecker countryChecker = (CountryChecker) component.countryChecker.get();
                    PurchaseRepository purchaseRepository = (PurchaseRepository) component.providerE1.get();
                    PromoRepository promoRepository = (PromoRepository) component.providerF1.get();
                    return new PlusOfferResolver(configProvider, eventMapper, countryChecker,
                            purchaseRepository, promoRepository);
                }
            case 35:
                {
                    SharedPreferences preferences = (SharedPreferences) component.sharedPreferences.get();
                    return new PreferenceSettingsHolder(preferences);
                }
            case 36:
                {
                    SharedPreferences preferences = (SharedPreferences) component.sharedPreferences.get();
                    return new OnboardingPreferences(preferences);
                }
            case 37:
                return new DevicePlusOfferChecker();
            case 38:
                return new StaticPromoRepository();
            case 39:
                {
                    // ActivityImporter takes both GpxImportFetcher fields, lazyFirst and
                    // lazySecond, from the routing repository. The provider is asked twice, and
                    // the two reads hit one object only if that provider returns a shared
                    // instance.
                    GpxImportSource importSource = (GpxImportSource) component.providerK1.get();
                    RoutingRepository routingRepository = (RoutingRepository) component.routingRepository.get();
                    GpxImportFetcher lazyFirst = routingRepository.lazyFirst;
                    RoutingRepository routingRepository2 = (RoutingRepository) component.routingRepository.get();
                    GpxImportFetcher lazySecond = routingRepository2.lazySecond;
                    MessageChannel messageChannel = (MessageChannel) component.messageChannel.get();
                    DestinationRepository destinationSource = (DestinationRepository) component.providerL2.get();
                    RoutePreferences routePreferences = (RoutePreferences) component.routePreferences.get();
                    ActivityDownloader primaryChannel = (ActivityDownloader) component.providerM2.get();
                    ActivityDownloader secondaryChannel = (ActivityDownloader) component.providerP2.get();
                    Context context = component.context.applicationContext;
                    // A new ExecutorHolder is created here and another in case 40, so the importer
                    // and the GPX importer each get their own holder from this class.
                    ExecutorHolder executorHolder = new ExecutorHolder(context, 1);
                    return new ActivityImporter(importSource, lazyFirst, lazySecond, messageChannel, destinationSource,
                            routePreferences, primaryChannel, secondaryChannel, executorHolder);
                }
            case 40:
                {
                    Context context = component.context.applicationContext;
                    ExecutorHolder executorHolder = new ExecutorHolder(context, 1);
                    RoutingApi routingApi = (RoutingApi) component.delegateJ.get();
                    return new GpxImporter(executorHolder, routingApi);
                }
            case 41:
                {
                    Provider accountRepositoryProvider = component.accountRepository;
                    Provider deferredSyncProvider = component.delegateJ;
                    ErrorReporter errorReporter = (ErrorReporter) component.errorReporter.get();
                    ProviderFunction accountFunction = new ProviderFunction(0, accountRepositoryProvider,
                            Provider.class, "get", "get()Ljava/lang/Object;", 0, 15);
                    // The lazy value resolves the account repository on first use only, so building
                    // search settings does not build the repository.
                    kotlin.Lazy accountLazy = kotlin.LazyKt.lazy(accountFunction);
                    // The sync dependency is deferred the same way. delegateJ is fetched on the
                    // first value read of syncLazy, and kotlin's lazy synchronises that first read
                    // by default, so concurrent first callers get one result.
                    ProviderFunction syncFunction = new ProviderFunction(0, deferredSyncProvider, Provider.class,
                            "get", "get()Ljava/lang/Object;", 0, 16);
                    kotlin.Lazy syncLazy = kotlin.LazyKt.lazy(syncFunction);
                    return new SearchSettings(accountLazy, syncLazy, errorReporter);
                }
            case 42:
                {
                    // FirebaseRouteStore pairs the Firebase data source with the data-flow holder.
                    // Case 86 reads the accountRepository provider as this type.
                    FirebaseDataSource firebaseDataSource = (FirebaseDataSource) component.firebaseDataSource.get();
                    DataFlowSourceHolder dataFlowSourceHolder =
                            (DataFlowSourceHolder) component.dataFlowSourceHolder.get();
                    return new FirebaseRouteStore(firebaseDataSource, dataFlowSourceHolder);
                }
            case 43:
                {
                    AppStateBus appStateBus = (AppStateBus) component.appStateBus.get();
                    Provider beelineDeviceStateProvider = component.beelineDeviceState;
                    // Reuses the provider when it already is a dagger.Lazy; otherwise DoubleCheck wraps it.
                    // requireNonNull throws NullPointerException if the provider field is still
                    // null.
                    dagger.Lazy lazyDeviceState = (Object) beelineDeviceStateProvider instanceof dagger.Lazy
                            ? (dagger.Lazy) (Object) beelineDeviceStateProvider
                            : dagger.internal.DoubleCheck.lazy(Objects.requireNonNull(beelineDeviceStateProvider));
                    // Handing over a Lazy means building this holder does not build the device
                    // state; that binding is resolved on the holder's first use of it.
                    return new DataFlowSourceHolder(appStateBus, lazyDeviceState);
                }
            case 44:
                {
                    // RouteLoader gets the Firestore event source, the metadata repository from
                    // providerR1, the route cache manager, the file store, the decoder, the
                    // session, the trip cache repository and the data scope. Resolving the trip
                    // cache repository also builds the route syncer of case 59.
                    SessionSource sessionSource = (SessionSource) component.sessionSource.get();
                    FirestoreEventSource firestoreEventSource =
                            (FirestoreEventSource) component.firestoreEventSource.get();
                    MetadataRepository metadataRepository = (MetadataRepository) component.providerR1.get();
                    RouteCacheManager imRouteCache = (RouteCacheManager) component.imRouteCache.get();
                    RouteStorage fileStore = (RouteStorage) component.fileStore.get();
                    RouteDecoder routeDecoder = (RouteDecoder) component.routeDecoder.get();
                    TripCacheRepository tripCacheRepository =
                            (TripCacheRepository) component.tripCacheRepository.get();
                    kotlinx.coroutines.CoroutineScope dataComponent = (kotlinx.coroutines.CoroutineScope) component.dataComponentProvider.get();
                    return new RouteLoader(firestoreEventSource, metadataRepository, imRouteCache, fileStore,
                            routeDecoder, sessionSource, tripCacheRepository, dataComponent);
                }
            case 45:
                {
                    // Cases 45, 47 and 60 all read the firebaseFirestore provider, so they use
                    // whichever database instance that provider returns.
                    FirebaseFirestore firestore = (FirebaseFirestore) component.firebaseFirestore.get();
                    return new FirestoreEventSource(firestore);
                }
            case 46:
                // Opens the Firestore database with this name on the default FirebaseApp, instead
                // of the project's default database.
                return FirebaseFirestore.getInstance("beeline-eu");
            case 47:
                {
                    FirebaseFirestore firestore = (FirebaseFirestore) component.firebaseFirestore.get();
                    return new FirestoreRouteSource(firestore);
                }
            case 48:
                {
                    // Builds the route cache manager on okio's system file system, under the app's
                    // files directory. The path is read once, at construction.
                    Context context = component.context.applicationContext;
                    SessionSource sessionSource = (SessionSource) component.sessionSource.get();
                    ErrorReporter errorReporter = (ErrorReporter) component.errorReporter.get();
                    kotlinx.coroutines.CoroutineScope dataComponent = (kotlinx.coroutines.CoroutineScope) component.dataComponentProvider.get();
                    kotlinx.coroutines.CoroutineDispatcher io = kotlinx.coroutines.Dispatchers.getIO();
                    // The cache manager receives the default dispatcher, not the IO one;
                    // checkNotNullFromProvides only guards against a null dispatcher.
                    kotlinx.coroutines.CoroutineDispatcher sharedDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                    Preconditions.checkNotNullFromProvides(sharedDispatcher);
                    ConnectedHolder connectedHolder = (ConnectedHolder) component.connectedHolder.get();
                    String absolutePath = context.getFilesDir().getAbsolutePath();
                    // The session source is cast to AuthSession to read its userStream field. Any
                    // other SessionSource implementation makes this cast throw ClassCastException;
                    // cases 49, 59, 125, 129 and 145 rely on the same cast.
                    kotlinx.coroutines.flow.Flow userStream = ((AuthSession) sessionSource).userStream;
                    kotlinx.coroutines.flow.StateFlow profileState = errorReporter.profileState;
                    okio.FileSystem serializer = okio.FileSystem.SYSTEM;
                    return new RouteCacheManager(serializer, absolutePath, userStream, profileState, dataComponent,
                            sharedDispatcher, connectedHolder);
                }
            case 49:
                {
                    // Builds the ErrorReporter whose profileState StateFlow is read by cases 48
                    // and 129, so building either of those first obtains this reporter.
                    SessionSource sessionSource = (SessionSource) component.sessionSource.get();
                    RouteSyncSettings syncPreferences = (RouteSyncSettings) component.syncPreferencesBinding.get();
                    RealtimeDatabaseSource realtimeDatabaseSource =
                            (RealtimeDatabaseSource) component.realtimeDatabaseSource.get();
                    kotlinx.coroutines.CoroutineScope dataComponent = (kotlinx.coroutines.CoroutineScope) component.dataComponentProvider.get();
                    kotlinx.coroutines.flow.Flow userStream = ((AuthSession) sessionSource).userStream;
                    return new ErrorReporter(userStream, syncPreferences, realtimeDatabaseSource, dataComponent);
                }
            case 50:
                // Alias: returns whatever the syncPreferences provider returns, cast to
                // RouteSyncSettings. Case 130 is an identical alias, and the cast throws
                // ClassCastException if that provider yields another type.
                return (RouteSyncSettings) component.syncPreferences.get();
            case 51:
                {
                    Context context = component.context.applicationContext;
                    // RouteSyncSettings needs only the application context. It is read through
                    // three provider fields in this class: syncPreferences, syncPreferencesBinding
                    // and syncPreferencesRef.
                    return new RouteSyncSettings(context);
                }
            case 52:
                {
                    FirebaseDatabase database = (FirebaseDatabase) component.firebaseDatabase.get();
                    return new RealtimeDatabaseSource(database);
                }
            case 53:
                // Returns the default FirebaseDatabase for the default app. Like the other
                // Firebase getters here, it throws if the default FirebaseApp is not initialised.
                return FirebaseDatabase.getInstance();
            case 54:
                {
                    // A second long-lived scope, built like case 9 but on Dispatchers.Default.
                    // SupervisorJob(null) has no parent, so cancelling other scopes never cancels
                    // this one, and one failing child does not cancel its siblings.
                    kotlinx.coroutines.CompletableJob job = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
                    kotlinx.coroutines.CoroutineDispatcher io = kotlinx.coroutines.Dispatchers.getIO();
                    return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(job.plus(kotlinx.coroutines.Dispatchers.getDefault()));
                }
            case 55:
                return new ConnectedHolder();
            case 56:
                {
                    FirebaseStorage storage = (FirebaseStorage) component.firebaseStorage.get();
                    return new FirebaseFileStore(storage);
                }
            case 57:
                return FirebaseStorage.getInstance("gs://"
                        + FirebaseApp.getInstance().getOptions().getProjectId() + "-eu");
            case 58:
                return new RouteDecoder();
            case 59:
                {
                    // Builds the trip cache repository, which also builds its route syncer. It is
                    // the only case here that derives a sync stream from user changes.
                    SessionSource sessionSource = (SessionSource) component.sessionSource.get();
                    FirestoreEventSource firestoreEventSource =
                            (FirestoreEventSource) component.firestoreEventSource.get();
                    RemoteSource remoteSource = (RemoteSource) component.remoteSource.get();
                    RouteCacheManager imRouteCache = (RouteCacheManager) component.imRouteCache.get();
                    RouteDecoder routeDecoder = (RouteDecoder) component.routeDecoder.get();
                    // providerR3 is asked twice: the first result goes to the RouteSyncer and the
                    // second to the repository. Both are the same object only if that provider
                    // returns a shared instance.
                    SyncScheduler syncScheduler2 = (SyncScheduler) component.providerR3.get();
                    SyncScheduler syncScheduler = (SyncScheduler) component.providerR3.get();
                    TrackingHolder trackingHolder = (TrackingHolder) component.trackingHolder.get();
                    DataFlowSourceHolder dataFlowSourceHolder =
                            (DataFlowSourceHolder) component.dataFlowSourceHolder.get();
                    kotlinx.coroutines.CoroutineScope dataComponent = (kotlinx.coroutines.CoroutineScope) component.dataComponentProvider.get();
                    kotlinx.coroutines.flow.Flow dataFlow = dataFlowSourceHolder.dataFlow();
                    // RouteSyncer is constructed here rather than taken from a provider, so each
                    // TripCacheRepository built by this case owns its own syncer. The syncer is
                    // fed the data flow from dataFlowSourceHolder.dataFlow().
                    RouteSyncer routeSyncer = new RouteSyncer(remoteSource, sessionSource, syncScheduler2,
                            trackingHolder, imRouteCache, dataFlow);
                    // distinctUntilChanged stops a repeated identical user emission from
                    // restarting the sync below.
                    kotlinx.coroutines.flow.Flow userStream = kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(((AuthSession) sessionSource).userStream);
                    // transformLatest cancels the UserRouteSync block still running for the
                    // previous value whenever a new one arrives. A switch from user A to user B
                    // therefore abandons A's sync before B's starts.
                    kotlinx.coroutines.flow.Flow syncStream = kotlinx.coroutines.flow.FlowKt.transformLatest((kotlinx.coroutines.flow.Flow) new TransformedStream(userStream, 0),
                            new UserRouteSync(routeSyncer));
                    return new TripCacheRepository(firestoreEventSource, imRouteCache, routeDecoder, syncScheduler,
                            syncStream, dataComponent);
                }
            case 60:
                {
                    FirebaseFirestore firestore = (FirebaseFirestore) component.firebaseFirestore.get();
                    return new RemoteSource(firestore);
                }
            case 61:
                // Alias of the promoHolder provider, like case 63. Both return the provider's
                // result cast to PromoHolder, the type case 62 builds from the application
                // context.
                return (PromoHolder) component.promoHolder.get();
            case 62:
                {
                    Context context = component.context.applicationContext;
                    return new PromoHolder(context);
                }
            case 63:
                return (PromoHolder) component.promoHolder.get();
            case 64:
                {
                    Context context = component.context.applicationContext;
                    RouteCacheManager imRouteCache = (RouteCacheManager) component.imRouteCache.get();
                    // TrackingHolder uses the same route cache manager binding as the loaders and
                    // syncers, so what it sees depends on that provider returning one shared
                    // manager.
                    return new TrackingHolder(context, imRouteCache);
                }
            case 65:
                {
                    FirebaseDataSource firebaseDataSource = (FirebaseDataSource) component.firebaseDataSource.get();
                    DataFlowSourceHolder dataFlowSourceHolder =
                            (DataFlowSourceHolder) component.dataFlowSourceHolder.get();
                    // Cases 39, 72 and 158 cast the providerL2 provider to DestinationRepository,
                    // the type built here from the Firebase data source and the data-flow holder.
                    return new DestinationRepository(firebaseDataSource, dataFlowSourceHolder);
                }
            case 66:
                {
                    UserHolder userHolder = (UserHolder) component.userHolder.get();
                    // Returns the UserHolder's credentials field as an ActivityDownloader. Like
                    // every field-returning case, it throws NullPointerException through
                    // checkNotNullFromProvides when the field is null; case 67 does the same for
                    // KomootAccountHolder.
                    ActivityDownloader credentials = userHolder.credentials;
                    Preconditions.checkNotNullFromProvides(credentials);
                    return credentials;
                }
            case 67:
                {
                    KomootAccountHolder komootAccountHolder = (KomootAccountHolder) component.komootAccountHolder.get();
                    ActivityDownloader credentials = komootAccountHolder.credentials;
                    Preconditions.checkNotNullFromProvides(credentials);
                    return credentials;
                }
            case 68:
                {
                    Context context = component.context.applicationContext;
                    StateHolder4 userStore = (StateHolder4) component.komootUserStore.get();
                    String databaseName = context.getString(co.brivarix.R.string.komoot_account_database_name);
                    String databaseTableName = context.getString(co.brivarix.R.string.komoot_account_table_name);
                    return new KomootAccountHolder(databaseName, databaseTableName, userStore);
                }
            case 69:
                {
                    FirebaseDataSource firebaseDataSource = (FirebaseDataSource) component.firebaseDataSource.get();
                    // The Komoot user mapper is read from the KomootUser class and wrapped as a
                    // fromMap reference. Its descriptor shows it maps a Map to a KomootUser,
                    // mirroring the Strava store of case 2.
                    KomootUserMapper mapper = co.brivarix.komoot.user.KomootUser.mapper;
                    FromMapFunction fromMap = new FromMapFunction(1, mapper,
                            KomootUserMapper.class, "fromMap",
                            "fromMap(Ljava/util/Map;)Lco/brivarix/komoot/user/KomootUser;", 0, 27);
                    ObjectsUtilHolder objectsUtilHolder = new ObjectsUtilHolder(23);
                    KomootUserHolderSource defaults = KomootUserHolderSource.instance;
                    return new StateHolder4(firebaseDataSource, objectsUtilHolder, defaults, fromMap);
                }
            case 70:
                {
                    SharedPreferences preferences = (SharedPreferences) component.sharedPreferences.get();
                    // UserPreferenceStore over the shared preference file. Any provider that
                    // resolves to this object may only be cast to types it implements; cases 21
                    // and 141 cast providerS0 to different types.
                    return new UserPreferenceStore(preferences);
                }
            case 71:
                {
                    // Returns the subscription repository owned by DeviceManager, so asking for it
                    // builds the device manager of case 72 and its whole dependency list first.
                    DeviceManager deviceManager = (DeviceManager) component.deviceManager.get();
                    SubscriptionRepo subscriptionRepo = deviceManager.subscriptionRepo;
                    Preconditions.checkNotNullFromProvides(subscriptionRepo);
                    return subscriptionRepo;
                }
            case 72:
                {
                    // Builds the device manager. Cases 71, 109, 124, 128, 140, 143, 144, 146, 154
                    // and 160 read fields or lazies from it, so requesting any of them first
                    // obtains this manager and every dependency below.
                    Context context = component.context.applicationContext;
                    DeviceNotifier deviceNotifier = (DeviceNotifier) component.deviceNotifier.get();
                    SoundPlayer soundPlayer = (SoundPlayer) component.soundPlayer.get();
                    ConfigProvider2 configProvider = (ConfigProvider2) component.configProvider.get();
                    FileCache fileCache = (FileCache) component.fileCache.get();
                    OffersRepository offersRepository = (OffersRepository) component.offersRepository.get();
                    CallFactory callFactory = (CallFactory) component.callFactory.get();
                    DeviceSettings unitSettings = (DeviceSettings) component.unitSettings.get();
                    PreferenceSettings localeSettings = (PreferenceSettings) component.preferenceSettings.get();
                    StateSource stateSource = (StateSource) component.stateSource.get();
                    MotionState motionState = (MotionState) component.motionState.get();
                    AppStateBus appStateBus = (AppStateBus) component.appStateBus.get();
                    TelemetryPublisher telemetryPublisher = (TelemetryPublisher) component.telemetryPublisher.get();
                    ScreenKeeper screenKeeper = (ScreenKeeper) component.screenKeeper.get();
                    LocationStateProvider locationStateSource =
                            (LocationStateProvider) component.locationStateSource.get();
                    ConnectivityMonitor connectivityMonitor = (ConnectivityMonitor) component.connectivityMonitor.get();
                    PreferenceSettings preferenceSettings = (PreferenceSettings) component.preferenceSettings.get();
                    DestinationRepository destinationSource = (DestinationRepository) component.providerL2.get();
                    OtaInstaller otaInstaller = (OtaInstaller) component.otaInstaller.get();
                    MessageChannel messageChannel = (MessageChannel) component.messageChannel.get();
                    ConnectivityMonitor connectivityMonitor2 = (ConnectivityMonitor) component.connectivityMonitor.get();
                    FirmwareDownloader firmwareDownloader = (FirmwareDownloader) component.firmwareDownloader.get();
                    FirmwareCatalog firmwareCatalog = (FirmwareCatalog) component.firmwareCatalog.get();
                    FirmwareUploader firmwareUploader = (FirmwareUploader) component.firmwareUploader.get();
                    LogUploader logUploader = (LogUploader) component.logUploader.get();
                    FirmwareDecider firmwareDecider = (FirmwareDecider) component.firmwareDecider.get();
                    MtuOverrideRepository repository = (MtuOverrideRepository) component.mtuOverrideRepository.get();
                    DataFlowSource featureFlags = (DataFlowSource) component.featureFlags.get();
                    SessionSource sessionSource = (SessionSource) component.sessionSource.get();
                    SpeedCameraSettings bikePositionStore = (SpeedCameraSettings) component.bikePositionStore.get();
                    LifecycleNotifier lifecycleNotifier = (LifecycleNotifier) component.lifecycleNotifier.get();
                    Repository routeRepository = (Repository) component.repository.get();
                    Provider beelineDeviceStateProvider = component.beelineDeviceState;
                    Provider deviceSyncProvider = component.deviceSyncProvider;
                    Provider deviceStatsProvider = component.deviceStatsProvider;
                    Provider deviceAlertsProvider = component.deviceAlertsProvider;
                    Provider deviceMapProvider = component.deviceMapProvider;
                    Provider deviceRouteProvider = component.deviceRouteProvider;
                    // The destinations SharedFlow is wrapped twice by TransformedStream, the first
                    // wrapper serving as the source of the second; only the outer one reaches
                    // DeviceManager.
                    kotlinx.coroutines.flow.SharedFlow destinations = destinationSource.destinationsState;
                    TransformedStream destinationStream = new TransformedStream(destinations, 2);
                    TransformedStream destinationMapper = new TransformedStream(destinationStream, 1);
                    kotlinx.coroutines.flow.Flow connectivity = connectivityMonitor.connectivity();
                    kotlinx.coroutines.flow.Flow preferenceChanges = preferenceSettings.updates();
                    CombineLambda combineLambda = new CombineLambda(3, null, 3);
                    // combine emits only after both the connectivity flow and the preference
                    // updates have produced a value. After that it emits each time either one
                    // emits, pairing it with the other's latest value; streamAdapter then wraps
                    // the combined flow.
                    kotlinx.coroutines.flow.Flow combinedStream = kotlinx.coroutines.flow.FlowKt.combine(connectivity, preferenceChanges, combineLambda);
                    TransformedStream streamAdapter = new TransformedStream(combinedStream, 10);
                    // PairFunction gets the message channel and the second connectivityMonitor
                    // read. Both connectivity reads come from the same provider.
                    PairFunction pairFunction = new PairFunction(16, messageChannel, connectivityMonitor2);
                    // The firmware transport is created per manager from the application context
                    // and the MTU override repository, so its MTU overrides come from whatever
                    // mtuOverrideRepository provides; case 95 constructs a
                    // FirebaseMtuOverrideRepository.
                    AndroidDfuTransport transport = new AndroidDfuTransport(context, repository);
                    FeatureFunction featureFunction = new FeatureFunction(featureFlags, 0);
                    SessionFunction sessionFunction = new SessionFunction(sessionSource, 0);
                    // Each device sub-component is passed as a deferred Provider.get() reference
                    // and resolved only when the manager calls it.
                    ProviderFunction deviceStateFunction = new ProviderFunction(0, beelineDeviceStateProvider,
                            Provider.class, "get", "get()Ljava/lang/Object;", 0, 8);
                    ProviderFunction syncFunction = new ProviderFunction(0, deviceSyncProvider, Provider.class, "get",
                            "get()Ljava/lang/Object;", 0, 9);
                    ProviderFunction statsFunction = new ProviderFunction(0, deviceStatsProvider, Provider.class,
                            "get", "get()Ljava/lang/Object;", 0, 10);
                    ProviderFunction alertsFunction = new ProviderFunction(0, deviceAlertsProvider, Provider.class,
                            "get", "get()Ljava/lang/Object;", 0, 11);
                    ProviderFunction mapFunction = new ProviderFunction(0, deviceMapProvider, Provider.class, "get",
                            "get()Ljava/lang/Object;", 0, 6);
                    ProviderFunction routeFunction = new ProviderFunction(0, deviceRouteProvider, Provider.class,
                            "get", "get()Ljava/lang/Object;", 0, 7);
                    LeakWatcher leakWatcher = LeakWatcher.instance;
                    // A two-argument function reference bound to LeakWatcher.instance; its
                    // descriptor shows expectWeaklyReachable takes an Object and a String and
                    // returns nothing. DeviceManager receives it as its last argument.
                    LeakWatchFunction trackingEventHandler = new LeakWatchFunction(2, leakWatcher,
                            LeakWatcher.class, "expectWeaklyReachable",
                            "expectWeaklyReachable(Ljava/lang/Object;Ljava/lang/String;)V", 0, 6);
                    return new DeviceManager(deviceNotifier, soundPlayer, configProvider, fileCache, offersRepository,
                            callFactory, unitSettings, localeSettings, stateSource, motionState, appStateBus,
                            telemetryPublisher, screenKeeper, locationStateSource, destinationMapper, streamAdapter,
                            otaInstaller, pairFunction, firmwareDownloader, firmwareCatalog, firmwareUploader,
                            logUploader, firmwareDecider, transport, bikePositionStore, lifecycleNotifier,
                            routeRepository, featureFunction, sessionFunction, deviceStateFunction, syncFunction,
                            statsFunction, alertsFunction, mapFunction, routeFunction, trackingEventHandler);
                }
            case 73:
                {
                    // BluetoothAvailability combines the adapter state with the permission
                    // checker, the Bluetooth permission state and the permission monitor. Case 17
                    // reads the same checker and monitor providers.
                    BluetoothState bluetoothState = (BluetoothState) component.bluetoothState.get();
                    PermissionChecker permissionChecker = (PermissionChecker) component.permissionChecker.get();
                    BluetoothPermissionState bluetoothPermissionState =
                            (BluetoothPermissionState) component.bluetoothPermissionState.get();
                    PermissionMonitor permissionMonitor = (PermissionMonitor) component.permissionMonitor.get();
                    return new BluetoothAvailability(bluetoothState, permissionChecker, bluetoothPermissionState,
                            permissionMonitor);
                }
            case 74:
                {
                    Context context = component.context.applicationContext;
                    // The bluetoothManager provider may yield null (case 75 returns null when no
                    // BluetoothManager is available), and BluetoothState receives that value
                    // unchanged.
                    BluetoothManager bluetoothManager = (BluetoothManager) component.bluetoothManager.get();
                    return new BluetoothState(context, bluetoothManager);
                }
            case 75:
                {
                    // bluetooth is the value of Context.BLUETOOTH_SERVICE. The instanceof test
                    // returns null both when getSystemService gives null and when it gives another
                    // type, instead of failing with a ClassCastException.
                    Object systemService = component.context.applicationContext.getSystemService("bluetooth");
                    if (systemService instanceof BluetoothManager) {
                        return (BluetoothManager) systemService;
                    }
                    return null;
                }
            case 76:
                {
                    SettingsObserver settingsObserver = (SettingsObserver) component.settingsObserver.get();
                    return new BluetoothPermissions(settingsObserver);
                }
            case 77:
                {
                    Context context = component.context.applicationContext;
                    return new SoundPlayer(context);
                }
            case 78:
                {
                    Context context = component.context.applicationContext;
                    return new FileCache(context);
                }
            case 79:
                {
                    FirebaseDataSource firebaseDataSource = (FirebaseDataSource) component.firebaseDataSource.get();
                    return new OffersRepository(firebaseDataSource);
                }
            case 80:
                {
                    // RouteFavouriteHolder is built from the context, the Firebase data source and
                    // the data-flow holder. Case 169 casts the callFactory provider's result to
                    // this type to reach its favourites.
                    Context context = component.context.applicationContext;
                    FirebaseDataSource firebaseDataSource = (FirebaseDataSource) component.firebaseDataSource.get();
                    DataFlowSourceHolder dataFlowSourceHolder =
                            (DataFlowSourceHolder) component.dataFlowSourceHolder.get();
                    return new RouteFavouriteHolder(context, firebaseDataSource, dataFlowSourceHolder);
                }
            case 81:
                {
                    Context context = component.context.applicationContext;
                    SharedPreferences preferences = (SharedPreferences) component.sharedPreferences.get();
                    return new AppPreferences2(context, preferences);
                }
            case 82:
                return new MotionState();
            case 83:
                {
                    SharedPreferences preferences = (SharedPreferences) component.sharedPreferences.get();
                    return new IntroPreferences(preferences);
                }
            case 84:
                {
                    Context context = component.context.applicationContext;
                    return new ScreenKeeper(context);
                }
            case 85:
                {
                    // Both dependencies are deferred through kotlin lazies: messageChannel and
                    // tripCacheRepository are fetched on first value read, not when TripSettings
                    // is built. Only the error reporter is resolved now.
                    Provider tripLoaderProvider = component.messageChannel;
                    Provider tripCacheProvider = component.tripCacheRepository;
                    ErrorReporter errorReporter = (ErrorReporter) component.errorReporter.get();
                    ProviderFunction tripLoaderFunction = new ProviderFunction(0, tripLoaderProvider, Provider.class,
                            "get", "get()Ljava/lang/Object;", 0, 17);
                    kotlin.Lazy tripLoaderLazy = kotlin.LazyKt.lazy(tripLoaderFunction);
                    ProviderFunction tripCacheFunction = new ProviderFunction(0, tripCacheProvider, Provider.class,
                            "get", "get()Ljava/lang/Object;", 0, 18);
                    kotlin.Lazy tripCacheLazy = kotlin.LazyKt.lazy(tripCacheFunction);
                    return new TripSettings(tripLoaderLazy, tripCacheLazy, errorReporter);
                }
            case 86:
                {
                    FirebaseDataSource firebaseDataSource = (FirebaseDataSource) component.firebaseDataSource.get();
                    FirebaseRouteStore accountRepository = (FirebaseRouteStore) component.accountRepository.get();
                    return new AccountLinker(firebaseDataSource, accountRepository);
                }
            case 87:
                // Alias that returns the routingRepository provider's result cast to
                // RoutingRepository, so it shares whatever instance that provider gives out.
                return (RoutingRepository) component.routingRepository.get();
            case 88:
                {
                    AmazonS3Client client = (AmazonS3Client) component.amazonS3Client.get();
                    return new FirmwareDownloader(client);
                }
            case 89:
                {
                    // Builds one S3 client for the firmware downloader, the file client, the
                    // firmware uploader and the log uploader, all of which read the amazonS3Client
                    // provider.
                    Context context = component.context.applicationContext;
                    Regions regions = Regions.EU_WEST_1;
                    CognitoCachingCredentialsProvider credentialsProvider =
                            new CognitoCachingCredentialsProvider(context, context.getString(co.brivarix.R.string.aws_identity_pool_id), regions);
                    ClientConfiguration configuration = new ClientConfiguration();
                    kotlin.time.Duration.Companion timeSpanCompanion = kotlin.time.Duration.Companion;
                    kotlin.time.DurationUnit seconds = kotlin.time.DurationUnit.SECONDS;
                    // toTimeUnit(SECONDS).toMillis(15) is 15000, the connection timeout in
                    // milliseconds; the socket timeout below works out to 60000. Both values fit
                    // in the int the setters take.
                    configuration.setConnectionTimeout((int) kotlin.time.DurationUnitKt.toTimeUnit(seconds).toMillis(15));
                    configuration.setSocketTimeout((int) kotlin.time.DurationUnitKt.toTimeUnit(seconds).toMillis(60));
                    // The client region is EU (Ireland), the same region as EU_WEST_1 used for the
                    // Cognito credentials above.
                    Region region = com.amazonaws.services.s3.model.Region.EU_Ireland.toAWSRegion();
                    return new AmazonS3Client(credentialsProvider, region, configuration);
                }
            case 90:
                {
                    AmazonS3Client client = (AmazonS3Client) component.amazonS3Client.get();
                    return new S3FileClient(client);
                }
            case 91:
                {
                    AmazonS3Client client = (AmazonS3Client) component.amazonS3Client.get();
                    return new FirmwareUploader(client);
                }
            case 92:
                {
                    AmazonS3Client client = (AmazonS3Client) component.amazonS3Client.get();
                    Context context = component.context.applicationContext;
                    return new LogUploader(client, context);
                }
            case 93:
                {
                    AppPreferences appPreferences = (AppPreferences) component.appPreferences.get();
                    DataFlowSource featureFlags = (DataFlowSource) component.featureFlags.get();
                    // FirmwareDecider reads AppPreferences and the feature flags. Case 72 passes
                    // the result on to DeviceManager through the firmwareDecider provider.
                    return new FirmwareDecider(appPreferences, featureFlags);
                }
            case 94:
                {
                    FirebaseDataSource firebaseDataSource = (FirebaseDataSource) component.firebaseDataSource.get();
                    return new UserPreferencesWriter(firebaseDataSource);
                }
            case 95:
                return new FirebaseMtuOverrideRepository();
            case 96:
                {
                    SubscriptionPurchaser subscriptionPurchaser =
                            (SubscriptionPurchaser) component.subscriptionPurchaser.get();
                    SharedPreferences preferences = (SharedPreferences) component.sharedPreferences.get();
                    // SubscriptionCache pairs the purchaser with the shared preference file, so
                    // whatever it stores lives alongside the other preference stores' keys.
                    return new SubscriptionCache(subscriptionPurchaser, preferences);
                }
            case 97:
                {
                    SharedPreferences preferences = (SharedPreferences) component.sharedPreferences.get();
                    return new SettingsPreferences(preferences);
                }
            case 98:
                {
                    // Repository gets its route resolver from providerB2x, together with the event
                    // mapper, call factory and unit settings. Cases 21 and 72 read the result
                    // through the repository provider.
                    RouteResolver routeResolver = (RouteResolver) component.providerB2x.get();
                    EventMapper eventMapper = (EventMapper) component.providerA1.get();
                    CallFactory callFactory = (CallFactory) component.callFactory.get();
                    DeviceSettings unitSettings = (DeviceSettings) component.unitSettings.get();
                    return new Repository(routeResolver, eventMapper, callFactory, unitSettings);
                }
            case 99:
                {
                    FirebaseDataSource firebaseDataSource = (FirebaseDataSource) component.firebaseDataSource.get();
                    return new UserMetadataWriter(firebaseDataSource);
                }
            default:
                // Every id from 0 to 99 has a case, so only ids -99 to -1 reach here from get().
                // For example, -5 / 100 is 0, so -5 passes get()'s group test and fails here.
                throw new AssertionError(providerId);
        }
    }

    /**
     * Dispatches on providerId / 100: group 0 goes to create(), group 1 is handled below, and any
     * other group throws AssertionError with the id. For example, 42 gives group 0 and runs
     * create(), 137 gives group 1 and builds FacebookSignupHandler, and 250 gives group 2 and
     * fails. Everything thrown, including these AssertionErrors, leaves through the catch and the
     * rethrow helper.
     */
    @Override
    public final Object get() {
        try {
            int providerId = this.providerId;
            int group = providerId / 100;
            if (group != 0) {
                if (group != 1) {
                    throw new AssertionError(providerId);
                }
                AppComponent component = this.component;
                // Ids 100 to 170 have cases; 171 to 199 also give group 1 and fall to the default
                // AssertionError.
                switch (providerId) {
                    case 100:
                        {
                            AnalyticsTracker analyticsTracker = (AnalyticsTracker) component.analyticsTracker.get();
                            return new AnalyticsForwarder(analyticsTracker);
                        }
                    case 101:
                        {
                            // This case uses component.subscriptionRepoFromModule(), a different
                            // helper from subscriptionRepo(); cases 123, 132 and 139 use the same
                            // one, while 105, 111 and 142 use subscriptionRepo().
                            SubscriptionRepo subscriptionRepo = component.subscriptionRepoFromModule();
                            ConfigProvider2 configProvider = (ConfigProvider2) component.configProvider.get();
                            SessionSource sessionSource = (SessionSource) component.sessionSource.get();
                            SubscriptionPurchaser subscriptionPurchaser =
                                    (SubscriptionPurchaser) component.subscriptionPurchaser.get();
                            CountryChecker countryChecker = (CountryChecker) component.countryChecker.get();
                            EventMapper eventMapper = (EventMapper) component.providerA1.get();
                            RoutePreferences stateHolder3 = (RoutePreferences) component.routePreferences.get();
                            return new AnalyticsTracker(subscriptionRepo, configProvider, sessionSource,
                                    subscriptionPurchaser, countryChecker, eventMapper, stateHolder3);
                        }
                    case 102:
                        {
                            // Cases 102 to 104 each return one field of the ride session (trip,
                            // recording, stats), so asking for any of them first obtains the
                            // RideComponent of case 21.
                            RideComponent rideSession = (RideComponent) component.rideSession.get();
                            TripTracker trip = rideSession.trip;
                            Preconditions.checkNotNullFromProvides(trip);
                            return trip;
                        }
                    case 103:
                        {
                            RideComponent rideSession = (RideComponent) component.rideSession.get();
                            RecordingState recording = rideSession.recording;
                            Preconditions.checkNotNullFromProvides(recording);
                            return recording;
                        }
                    case 104:
                        {
                            RideComponent rideSession = (RideComponent) component.rideSession.get();
                            RideStats stats = rideSession.stats;
                            Preconditions.checkNotNullFromProvides(stats);
                            return stats;
                        }
                    case 105:
                        {
                            SubscriptionRepo subscriptionRepo = component.subscriptionRepo();
                            DataFlowSource featureFlags = (DataFlowSource) component.featureFlags.get();
                            return new SubscriptionFeatureGate(subscriptionRepo, featureFlags);
                        }
                    case 106:
                        {
                            Context context = component.context.applicationContext;
                            return new DeviceSettingsState(context);
                        }
                    case 107:
                        {
                            // Resolves the language once, at construction: the pair's first
                            // element picks the branch and its second, the Locale, goes into the
                            // instruction context. A later language change reaches the formatter
                            // only when this binding is built again.
                            Context context = component.context.applicationContext;
                            PreferenceSettings localeSettings = (PreferenceSettings) component.preferenceSettings.get();
                            kotlin.Pair languagePair = LanguageResolver.currentLanguage();
                            InstructionLanguage language = (InstructionLanguage) languagePair.getFirst();
                            Locale locale = (Locale) languagePair.getSecond();
                            // Every branch builds the context the same way and differs only in
                            // formatter class and the index passed with it; for example German
                            // gives VoiceInstructionFormatter with 3, and French gives
                            // NavigationInstructionFormatter with 1. A null language would throw
                            // NullPointerException at the switch.
                            switch (language) {
                                case BrazilianPortuguese:
                                    {
                                        DistanceFormatter2 instructionContext =
                                                InstructionContexts.create(context, localeSettings, locale);
                                        return new NavigationInstructionFormatter(instructionContext, 0);
                                    }
                                case Czech:
                                    {
                                        DistanceFormatter2 instructionContext =
                                                InstructionContexts.create(context, localeSettings, locale);
                                        return new VoiceInstructionFormatter(instructionContext, 0);
                                    }
                                case Dutch:
                                    {
                                        DistanceFormatter2 instructionContext =
                                                InstructionContexts.create(context, localeSettings, locale);
                                        return new VoiceInstructionFormatter(instructionContext, 1);
                                    }
                                case English:
                                    {
                                        DistanceFormatter2 instructionContext =
                                                InstructionContexts.create(context, localeSettings, locale);
                                        return new VoiceInstructionFormatter(instructionContext, 2);
                                    }
                                case French:
                                    {
                                        DistanceFormatter2 instructionContext =
                                                InstructionContexts.create(context, localeSettings, locale);
                                        return new NavigationInstructionFormatter(instructionContext, 1);
                                    }
                                case German:
                                    {
                                        DistanceFormatter2 instructionContext =
                                                InstructionContexts.create(context, localeSettings, locale);
                                        return new VoiceInstructionFormatter(instructionContext, 3);
                                    }
                                case Italian:
                                    {
                                        DistanceFormatter2 instructionContext =
                                                InstructionContexts.create(context, localeSettings, locale);
                                        return new VoiceInstructionFormatter(instructionContext, 4);
                                    }
                                case Japanese:
                                    {
                                        DistanceFormatter2 instructionContext =
                                                InstructionContexts.create(context, localeSettings, locale);
                                        return new VoiceInstructionFormatter(instructionContext, 5);
                                    }
                                case Spanish:
                                    {
                                        DistanceFormatter2 instructionContext =
                                                InstructionContexts.create(context, localeSettings, locale);
                                        return new VoiceInstructionFormatter(instructionContext, 6);
                                    }
                                // Languages without a case end the exhaustive when.
                                default:
                                    throw new kotlin.NoWhenBranchMatchedException();
                            }
                        }
                    case 108:
                        {
                            Context context = component.context.applicationContext;
                            return new AudioLifecycleObserver(context);
                        }
                    case 109:
                        {
                            // Forces the device manager's upload-scheduler lazy, creating the
                            // scheduler on the first request; the null check then guards the value
                            // it returns.
                            DeviceManager deviceManager = (DeviceManager) component.deviceManager.get();
                            UploadScheduler uploadScheduler =
                                    deviceManager.uploadSchedulerLazy.getValue();
                            Preconditions.checkNotNullFromProvides(uploadScheduler);
                            return uploadScheduler;
                        }
                    case 110:
                        {
                            FirebaseDataSource firebaseDataSource =
                                    (FirebaseDataSource) component.firebaseDataSource.get();
                            return new RouteAnalyticsTracker(firebaseDataSource);
                        }
                    case 111:
                        {
                            // RideNotifier reads the trip store built in case 112, the
                            // subscription repository and the state source; all three are resolved
                            // before it is constructed.
                            TripStore tripStore = (TripStore) component.tripStore.get();
                            SubscriptionRepo subscriptionRepo = component.subscriptionRepo();
                            StateSource stateSource = (StateSource) component.stateSource.get();
                            return new RideNotifier(tripStore, subscriptionRepo, stateSource);
                        }
                    case 112:
                        {
                            Context context = component.context.applicationContext;
                            SessionSource sessionSource = (SessionSource) component.sessionSource.get();
                            kotlinx.coroutines.CoroutineDispatcher io = kotlinx.coroutines.Dispatchers.getIO();
                            kotlinx.coroutines.CoroutineDispatcher sharedDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                            // TripStore is given the default dispatcher; the IO dispatcher read
                            // just before it is not passed on.
                            return new TripStore(context, sessionSource, sharedDispatcher);
                        }
                    case 113:
                        {
                            // MetricsHolder wraps delegateM in DoubleCheck.lazy exactly as case 21
                            // does, so the initializer is fetched only on its first use.
                            CallFactory callFactory = (CallFactory) component.callFactory.get();
                            MessageChannel messageChannel = (MessageChannel) component.messageChannel.get();
                            TripStore tripStore = (TripStore) component.tripStore.get();
                            dagger.Lazy<ViewModelInitializer> viewModelInitializer =
                                    dagger.internal.DoubleCheck.lazy((Provider) component.delegateM);
                            AppPreferences appPreferences = (AppPreferences) component.appPreferences.get();
                            SharedPreferences preferences = (SharedPreferences) component.sharedPreferences.get();
                            return new MetricsHolder(callFactory, messageChannel, tripStore, viewModelInitializer,
                                    appPreferences, preferences);
                        }
                    case 114:
                        {
                            HeartRatePairing heartRatePairing = (HeartRatePairing) component.heartRatePairing.get();
                            return new HeartRateMonitor(heartRatePairing);
                        }
                    case 115:
                        {
                            SharedPreferences preferences = (SharedPreferences) component.sharedPreferences.get();
                            // Stores the paired monitor under the key heart_rate_monitor_paired,
                            // with an empty string as the default. Both mapping lambdas return
                            // their input, so the stored string and the read value are identical.
                            PreferenceValue paired = FocusUtils.preference(preferences,
                                    "heart_rate_monitor_paired", "", value -> value, value -> value);
                            return new HeartRatePairing(paired);
                        }
                    case 116:
                        {
                            // BeelineDeviceHolder needs the device registry, which case 117 builds
                            // over the user devices of case 118, which in turn need the session
                            // source. A first request can therefore build that whole chain.
                            DeviceRegistry deviceRegistry = (DeviceRegistry) component.deviceRegistry.get();
                            TripStore tripStore = (TripStore) component.tripStore.get();
                            CallFactory callFactory = (CallFactory) component.callFactory.get();
                            SessionSource sessionSource = (SessionSource) component.sessionSource.get();
                            return new BeelineDeviceHolder(deviceRegistry, tripStore, callFactory, sessionSource);
                        }
                    case 117:
                        {
                            UserDevices userDevices = (UserDevices) component.userDevices.get();
                            return new DeviceRegistry(userDevices);
                        }
                    case 118:
                        {
                            SessionSource sessionSource = (SessionSource) component.sessionSource.get();
                            return new UserDevices(sessionSource);
                        }
                    case 119:
                        return new VibrationController();
                    case 120:
                        {
                            StateSource stateSource = (StateSource) component.stateSource.get();
                            MotionState motionState = (MotionState) component.motionState.get();
                            OrientationMonitor orientationMonitor =
                                    (OrientationMonitor) component.orientationMonitor.get();
                            // The native library must be loaded before bridge.init(), because init
                            // needs its native methods linked; a missing library throws
                            // UnsatisfiedLinkError, which get() rethrows unchanged. Loading the
                            // same library again from the same class loader is a no-op.
                            AndroidNativeOrientationFuserBridge bridge = new AndroidNativeOrientationFuserBridge();
                            System.loadLibrary("orientation");
                            bridge.init();
                            return new OrientationFuser(stateSource, motionState, orientationMonitor, bridge);
                        }
                    case 121:
                        {
                            Context context = component.context.applicationContext;
                            return new OrientationMonitor(context);
                        }
                    case 122:
                        {
                            SettingsObserver settingsObserver = (SettingsObserver) component.settingsObserver.get();
                            ConfigProvider2 configProvider = (ConfigProvider2) component.configProvider.get();
                            return new BindingPair(settingsObserver, configProvider);
                        }
                    case 123:
                        {
                            AppStateBus appStateBus = (AppStateBus) component.appStateBus.get();
                            SubscriptionRepo subscriptionRepo = component.subscriptionRepoFromModule();
                            BeelineDeviceState beelineDeviceState =
                                    (BeelineDeviceState) component.beelineDeviceState.get();
                            // DeviceStatusMonitor reads the deviceHandler provider; case 124 is a
                            // branch that returns the device manager's lazily created handler.
                            DeviceHandler deviceHandler = (DeviceHandler) component.deviceHandler.get();
                            DeviceSettings unitSettings = (DeviceSettings) component.unitSettings.get();
                            ConfigProvider2 configProvider = (ConfigProvider2) component.configProvider.get();
                            return new DeviceStatusMonitor(appStateBus, subscriptionRepo, beelineDeviceState,
                                    deviceHandler, unitSettings, configProvider);
                        }
                    case 124:
                        {
                            DeviceManager deviceManager = (DeviceManager) component.deviceManager.get();
                            // Forces DeviceManager's handler lazy and returns the handler; a null
                            // result throws NullPointerException via checkNotNullFromProvides.
                            DeviceHandler deviceHandler = deviceManager.deviceHandlerLazy.getValue();
                            Preconditions.checkNotNullFromProvides(deviceHandler);
                            return deviceHandler;
                        }
                    case 125:
                        {
                            AppStateBus appStateBus = (AppStateBus) component.appStateBus.get();
                            // The session provider is asked twice, once cast to AuthSession and
                            // once kept as SessionSource; StartupCoordinator receives both. The
                            // first cast requires that provider to yield an AuthSession.
                            AuthSession authSession = (AuthSession) component.sessionSource.get();
                            SessionSource sessionSource = (SessionSource) component.sessionSource.get();
                            EventMapper eventMapper = (EventMapper) component.providerA1.get();
                            SubscriptionPurchaser subscriptionPurchaser =
                                    (SubscriptionPurchaser) component.subscriptionPurchaser.get();
                            StravaBeelineCoordinator stravaConnection = (StravaBeelineCoordinator) component.stravaConnection.get();
                            ActivityDownloader primaryChannel = (ActivityDownloader) component.providerM2.get();
                            KomootConnection komootConnection = (KomootConnection) component.komootConnection.get();
                            ActivityDownloader secondaryChannel = (ActivityDownloader) component.providerP2.get();
                            BeelineDeviceHolder beelineDeviceHolder =
                                    (BeelineDeviceHolder) component.beelineDeviceHolder.get();
                            RoutePreferences routePreferences = (RoutePreferences) component.routePreferences.get();
                            AppPreferences appPreferences = (AppPreferences) component.appPreferences.get();
                            DataFlowSource featureFlags = (DataFlowSource) component.featureFlags.get();
                            MetricsHolder metricsHolder = (MetricsHolder) component.metricsHolder.get();
                            RouteCache routeCache = (RouteCache) component.appPreferences2.get();
                            AnalyticsTracker analyticsTracker = (AnalyticsTracker) component.analyticsTracker.get();
                            TripCacheRepository tripUploader = (TripCacheRepository) component.tripCacheRepository.get();
                            LocationStateProvider locationStateSource =
                                    (LocationStateProvider) component.locationStateSource.get();
                            BeelineDeviceState beelineDeviceState =
                                    (BeelineDeviceState) component.beelineDeviceState.get();
                            MapTabState mapTabState = (MapTabState) component.mapTabState.get();
                            // All twenty dependencies are resolved eagerly above, so a request for
                            // the coordinator obtains every one of them, and whatever they depend
                            // on, before it returns.
                            return new StartupCoordinator(appStateBus, authSession, sessionSource, eventMapper,
                                    subscriptionPurchaser, stravaConnection, primaryChannel, komootConnection,
                                    secondaryChannel, beelineDeviceHolder, routePreferences, appPreferences, featureFlags,
                                    metricsHolder, routeCache, analyticsTracker, tripUploader,
                                    locationStateSource, beelineDeviceState, mapTabState);
                        }
                    case 126:
                        {
                            KomootAccountHolder komootAccountHolder =
                                    (KomootAccountHolder) component.komootAccountHolder.get();
                            KomootConnection connection = komootAccountHolder.connection;
                            Preconditions.checkNotNullFromProvides(connection);
                            return connection;
                        }
                    case 127:
                        {
                            RoutingRepository routingRepository =
                                    (RoutingRepository) component.routingRepository.get();
                            // Returns the routing repository's routeSource field without a null
                            // check, unlike the field-returning cases that call
                            // checkNotNullFromProvides, so a null field would be returned as null.
                            return routingRepository.routeSource;
                        }
                    case 128:
                        {
                            DeviceManager deviceManager = (DeviceManager) component.deviceManager.get();
                            // Forces the device manager's map-tab lazy; the result is the same
                            // type that case 125 reads through the mapTabState provider.
                            MapTabState mapTabState = deviceManager.mapTabLazy.getValue();
                            Preconditions.checkNotNullFromProvides(mapTabState);
                            return mapTabState;
                        }
                    case 129:
                        {
                            // RouteSyncScheduler reads the session's userIdStream, again through
                            // an AuthSession cast, together with the ErrorReporter's profileState.
                            // It reads sync settings through the syncPreferencesRef provider.
                            SessionSource sessionSource = (SessionSource) component.sessionSource.get();
                            ErrorReporter errorReporter = (ErrorReporter) component.errorReporter.get();
                            SyncScheduler syncScheduler = (SyncScheduler) component.providerR3.get();
                            RouteSyncSettings syncPreferences = (RouteSyncSettings) component.syncPreferencesRef.get();
                            RouteCacheManager imRouteCache = (RouteCacheManager) component.imRouteCache.get();
                            kotlinx.coroutines.CoroutineScope dataComponent =
                                    (kotlinx.coroutines.CoroutineScope) component.dataComponentProvider.get();
                            kotlinx.coroutines.flow.Flow userIdStream = ((AuthSession) sessionSource).userIdStream;
                            kotlinx.coroutines.flow.StateFlow profileState = errorReporter.profileState;
                            return new RouteSyncScheduler(userIdStream, profileState, syncScheduler, syncPreferences,
                                    imRouteCache, dataComponent);
                        }
                    case 130:
                        return (RouteSyncSettings) component.syncPreferences.get();
                    case 131:
                        {
                            // ProfileSync gets the account repository from the component's
                            // accountRepository() helper, not from the accountRepository provider
                            // field that case 86 reads.
                            SessionSource sessionSource = (SessionSource) component.sessionSource.get();
                            RouteSyncSettings syncPreferences = (RouteSyncSettings) component.syncPreferencesBinding.get();
                            AccountRepository authGateway = component.accountRepository();
                            kotlinx.coroutines.CoroutineScope dataComponent =
                                    (kotlinx.coroutines.CoroutineScope) component.dataComponentProvider.get();
                            return new ProfileSync(sessionSource, syncPreferences, authGateway, dataComponent);
                        }
                    case 132:
                        {
                            SubscriptionRepo subscriptionRepo = component.subscriptionRepoFromModule();
                            return new SubscriptionWatcher(subscriptionRepo);
                        }
                    case 133:
                        {
                            // The three workers are read through the routeUploader,
                            // routeDownloader and routeDeleter providers and cast to SyncWorker,
                            // RouteDownloader and RouteUploadSynchronizer, the types cases 134 to
                            // 136 build.
                            SyncWorker routeUploader = (SyncWorker) component.routeUploader.get();
                            RouteDownloader routeDownloader = (RouteDownloader) component.routeDownloader.get();
                            RouteUploadSynchronizer routeDeleter = (RouteUploadSynchronizer) component.routeDeleter.get();
                            return new RouteWorkerFactory(routeUploader, routeDownloader, routeDeleter);
                        }
                    case 134:
                        {
                            RemoteSource remoteSource = (RemoteSource) component.remoteSource.get();
                            SessionSource sessionSource = (SessionSource) component.sessionSource.get();
                            RouteCacheManager imRouteCache = (RouteCacheManager) component.imRouteCache.get();
                            SyncScheduler syncScheduler = (SyncScheduler) component.providerR3.get();
                            ConnectedHolder connectedHolder = (ConnectedHolder) component.connectedHolder.get();
                            // SyncWorker needs the remote source, session, route cache manager,
                            // sync scheduler and the connected holder of case 55.
                            return new SyncWorker(remoteSource, sessionSource, imRouteCache, syncScheduler,
                                    connectedHolder);
                        }
                    case 135:
                        {
                            RouteStorage fileStore = (RouteStorage) component.fileStore.get();
                            RouteCacheManager imRouteCache = (RouteCacheManager) component.imRouteCache.get();
                            MetadataRepository metadataRepository =
                                    (MetadataRepository) component.providerR1.get();
                            SessionSource sessionSource = (SessionSource) component.sessionSource.get();
                            ConnectedHolder connectedHolder = (ConnectedHolder) component.connectedHolder.get();
                            // RouteDownloader combines the file store, the route cache manager,
                            // metadata from providerR1, the session and the connected holder.
                            return new RouteDownloader(fileStore, imRouteCache, metadataRepository, sessionSource,
                                    connectedHolder);
                        }
                    case 136:
                        {
                            RouteCacheManager imRouteCache = (RouteCacheManager) component.imRouteCache.get();
                            RouteStorage fileStore = (RouteStorage) component.fileStore.get();
                            SessionSource sessionSource = (SessionSource) component.sessionSource.get();
                            return new RouteUploadSynchronizer(imRouteCache, fileStore, sessionSource);
                        }
                    case 137:
                        {
                            Object readPermissions = FacebookSignupHandler.Companion;
                            EventMapper eventMapper = (EventMapper) component.providerA1.get();
                            AnalyticsTracker analyticsTracker = (AnalyticsTracker) component.analyticsTracker.get();
                            AccountRepository authGateway = component.accountRepository();
                            FacebookAuthHelper authStateObserver =
                                    (FacebookAuthHelper) component.authStateObserver.get();
                            // FacebookSignupHandler receives the helper of case 138 through the
                            // authStateObserver provider, together with the event mapper, the
                            // analytics tracker and the account repository helper.
                            return new FacebookSignupHandler(eventMapper, analyticsTracker, authGateway, authStateObserver);
                        }
                    case 138:
                        {
                            FirebaseAuth auth = FirebaseAuth.getInstance();
                            return new FacebookAuthHelper(auth);
                        }
                    case 139:
                        {
                            DeviceSettings unitSettings = (DeviceSettings) component.unitSettings.get();
                            ConfigProvider2 configProvider = (ConfigProvider2) component.configProvider.get();
                            SubscriptionRepo subscriptionRepo = component.subscriptionRepoFromModule();
                            DeviceWidgetStore deviceWidgetStore = (DeviceWidgetStore) component.deviceWidgetStore.get();
                            DeviceNotifier deviceNotifier = (DeviceNotifier) component.deviceNotifier.get();
                            // The settings view model is built from the device settings, config,
                            // subscriptions, widget store and notifier. Each call builds a new
                            // model, so screens keep their own copies unless a caller caches them.
                            return new BeelineDeviceSettingsViewModel(unitSettings, configProvider, subscriptionRepo,
                                    deviceWidgetStore, deviceNotifier);
                        }
                    case 140:
                        {
                            DeviceManager deviceManager = (DeviceManager) component.deviceManager.get();
                            FirmwareAdapter firmwareAdapter = deviceManager.firmwareAdapter;
                            Preconditions.checkNotNullFromProvides(firmwareAdapter);
                            return firmwareAdapter;
                        }
                    case 141:
                        {
                            RoutePreferences routePreferences = (RoutePreferences) component.routePreferences.get();
                            // id 70 (UserPreferenceStore) read as RidePreferences and ReroutePreferences.
                            RidePreferences ridePreferences = (RidePreferences) component.providerS0.get();
                            ReroutePreferences reroutePreferences = (ReroutePreferences) component.providerT0.get();
                            DeviceSettings unitSettings = (DeviceSettings) component.unitSettings.get();
                            PreferenceSettings settingsSource = (PreferenceSettings) component.preferenceSettings.get();
                            FirmwarePreferenceViewModel model =
                                    (FirmwarePreferenceViewModel) component.firmwarePreferenceViewModel.get();
                            SupportedDeviceSettings supportedDeviceSettings =
                                    (SupportedDeviceSettings) component.supportedDeviceSettings.get();
                            // featureFlags is read as FlowProvider here but as DataFlowSource in
                            // cases 72, 93, 105, 125 and 141's neighbours, so the object it yields
                            // must implement both types.
                            FlowProvider userPermissionsRepository = (FlowProvider) component.featureFlags.get();
                            AppPreferences appPreferences = (AppPreferences) component.appPreferences.get();
                            RouteSyncSettings syncPreferences = (RouteSyncSettings) component.syncPreferences.get();
                            SpeedCameraSettings speedCameraSettings = (SpeedCameraSettings) component.bikePositionStore.get();
                            // id 70 again, as AudioSettings.
                            AudioSettings audioSettings = (AudioSettings) component.providerH1x.get();
                            return new PreferenceViewModelFactory(routePreferences, ridePreferences, reroutePreferences,
                                    unitSettings, settingsSource, model, supportedDeviceSettings, userPermissionsRepository,
                                    appPreferences, syncPreferences, speedCameraSettings, audioSettings);
                        }
                    case 142:
                        {
                            AppPreferences appPreferences = (AppPreferences) component.appPreferences.get();
                            SubscriptionRepo subscriptionRepo = component.subscriptionRepo();
                            FirmwareVersionRepository firmwareVersionRepository = (FirmwareVersionRepository) component.providerQ2x.get();
                            // FirmwarePreferenceViewModel reads the firmware version repository
                            // through providerQ2x. Case 141 passes this model on to
                            // PreferenceViewModelFactory through its firmwarePreferenceViewModel
                            // provider.
                            return new FirmwarePreferenceViewModel(appPreferences, subscriptionRepo, firmwareVersionRepository);
                        }
                    case 143:
                        {
                            DeviceManager deviceManager = (DeviceManager) component.deviceManager.get();
                            ProductVersionResolver productVersionResolver = deviceManager.productVersionResolver;
                            Preconditions.checkNotNullFromProvides(productVersionResolver);
                            return productVersionResolver;
                        }
                    case 144:
                        {
                            DeviceManager deviceManager = (DeviceManager) component.deviceManager.get();
                            SupportedDeviceSettings supportedDeviceSettings = deviceManager.supportedDeviceSettings;
                            Preconditions.checkNotNullFromProvides(supportedDeviceSettings);
                            return supportedDeviceSettings;
                        }
                    case 145:
                        {
                            // FirebaseAuth.getInstance() returns the default app's instance each
                            // time, so auth and secondAuth are the same object: one backs the
                            // AccountDeleter and the other the AuthFunction.
                            FirebaseAuth auth = FirebaseAuth.getInstance();
                            AuthSession authSession = (AuthSession) component.sessionSource.get();
                            AccountDeleter accountDeleter = new AccountDeleter(auth, authSession);
                            SessionSource sessionSource = (SessionSource) component.sessionSource.get();
                            Object authFunctionCompanion = AuthFunction.companion;
                            FirebaseAuth secondAuth = FirebaseAuth.getInstance();
                            AuthFunction authFunction = new AuthFunction(secondAuth, 22);
                            RouteSyncSettings syncPreferences = (RouteSyncSettings) component.syncPreferencesBinding.get();
                            ErrorReporter errorReporter = (ErrorReporter) component.errorReporter.get();
                            RouteSyncScheduler routeSyncScheduler =
                                    (RouteSyncScheduler) component.routeSyncScheduler.get();
                            kotlinx.coroutines.CoroutineScope dataComponent =
                                    (kotlinx.coroutines.CoroutineScope) component.dataComponentProvider.get();
                            // SignOutManager gets the route sync scheduler, the sync settings, the
                            // error reporter and the data scope in addition to its two auth
                            // helpers.
                            return new SignOutManager(accountDeleter, sessionSource, authFunction, syncPreferences,
                                    errorReporter, routeSyncScheduler, dataComponent);
                        }
                    case 146:
                        {
                            DeviceManager deviceManager = (DeviceManager) component.deviceManager.get();
                            ApiServiceFactory apiServiceFactory = deviceManager.apiServiceFactory;
                            Preconditions.checkNotNullFromProvides(apiServiceFactory);
                            return apiServiceFactory;
                        }
                    case 147:
                        {
                            UserHolder userHolder = (UserHolder) component.userHolder.get();
                            StravaClient importer = userHolder.importer;
                            Preconditions.checkNotNullFromProvides(importer);
                            return importer;
                        }
                    case 148:
                        {
                            KomootAccountHolder komootAccountHolder =
                                    (KomootAccountHolder) component.komootAccountHolder.get();
                            KomootClient importer = komootAccountHolder.importer;
                            Preconditions.checkNotNullFromProvides(importer);
                            return importer;
                        }
                    case 149:
                        {
                            Context context = component.context.applicationContext;
                            // ShareManager needs the image loader, the map snapshotter of case 151
                            // and the route exporter of case 153. Both of those read the
                            // imageCache provider.
                            ImageLoader imageLoader = (ImageLoader) component.imageLoader.get();
                            MapSnapshotter mapSnapshotter = (MapSnapshotter) component.mapSnapshotter.get();
                            RouteExporter routeExporter = (RouteExporter) component.routeExporter.get();
                            return new ShareManager(context, imageLoader, mapSnapshotter, routeExporter);
                        }
                    case 150:
                        {
                            Object registrationCompanion = DeviceRegistration.companion;
                            Context context = component.context.applicationContext;
                            UserDevices userDevices = (UserDevices) component.userDevices.get();
                            SessionSource sessionSource = (SessionSource) component.sessionSource.get();
                            ErrorReporter errorReporter = (ErrorReporter) component.errorReporter.get();
                            // DeviceRegistration ties the application context to the user devices,
                            // session and error reporter; the companion read just before it is not
                            // passed on.
                            return new DeviceRegistration(context, userDevices, sessionSource, errorReporter);
                        }
                    case 151:
                        {
                            Context context = component.context.applicationContext;
                            ImageCache imageCache = (ImageCache) component.imageCache.get();
                            return new MapSnapshotter(context, imageCache);
                        }
                    case 152:
                        {
                            PreferenceSettings localeSettings = (PreferenceSettings) component.preferenceSettings.get();
                            Context context = component.context.applicationContext;
                            return new GreetingFormatter(localeSettings, context);
                        }
                    case 153:
                        {
                            Context context = component.context.applicationContext;
                            Geocoder2 geocoder = (Geocoder2) component.geocoder.get();
                            ImageCache imageCache = (ImageCache) component.imageCache.get();
                            return new RouteExporter(context, geocoder, imageCache);
                        }
                    case 154:
                        {
                            DeviceManager deviceManager = (DeviceManager) component.deviceManager.get();
                            ErrorMonitor errorMonitor = deviceManager.errorMonitor;
                            Preconditions.checkNotNullFromProvides(errorMonitor);
                            return errorMonitor;
                        }
                    case 155:
                        return new MemoryImageCache();
                    case 156:
                        {
                            BeelineDeviceState beelineDeviceState =
                                    (BeelineDeviceState) component.beelineDeviceState.get();
                            // The stateSource provider's result is cast to StateSourceAdapter, the
                            // type case 16 builds; if that provider yields another StateSource,
                            // this cast throws.
                            StateSourceAdapter stateSourceAdapter = (StateSourceAdapter) component.stateSource.get();
                            FeatureFunction deviceStateFunction = new FeatureFunction(beelineDeviceState, 23);
                            return new RideMapState(deviceStateFunction, stateSourceAdapter);
                        }
                    case 157:
                        {
                            // delegateM is read directly as RideStarter here, while cases 21 and
                            // 113 wrap the same provider as a ViewModelInitializer, so its object
                            // must be both.
                            RideStarter rideCoordinator = (RideStarter) component.delegateM.get();
                            StateSource stateSource = (StateSource) component.stateSource.get();
                            // Id 127 is the routing repository's route resolver (the road-rating controller, id 98,
                            // takes it); the ride map's location feedback is read from the Realtime Database.
                            LocationFeedbackRepository locationFeedbackRepository =
                                    new LocationFeedbackRepository((FirebaseDataSource) component.firebaseDataSource.get());
                            SpeedCameraSettings speedCameraSettings = (SpeedCameraSettings) component.bikePositionStore.get();
                            // The feedback repository is constructed in this case rather than
                            // taken from a provider, so each factory built here gets its own
                            // repository over the firebaseDataSource binding.
                            return new RidingMapViewModelFactory(rideCoordinator, stateSource, locationFeedbackRepository,
                                    speedCameraSettings);
                        }
                    case 158:
                        {
                            StateSource stateSource = (StateSource) component.stateSource.get();
                            Geocoder2 geocoder = (Geocoder2) component.geocoder.get();
                            // The providerL2 provider is asked twice: the first result is passed
                            // directly and the second is wrapped in a DestinationLookup.
                            PlaceSearchEngine placeSearchEngine = (PlaceSearchEngine) component.placeSearchEngine.get();
                            DestinationRepository destinationSource = (DestinationRepository) component.providerL2.get();
                            DestinationRepository destinationSource2 =
                                    (DestinationRepository) component.providerL2.get();
                            DestinationLookup destinationLookup = new DestinationLookup(destinationSource2);
                            return new PlaceSearch(stateSource, geocoder, placeSearchEngine, destinationSource,
                                    destinationLookup);
                        }
                    case 159:
                        {
                            // Assembles the place search engine from the search SDK's static
                            // state, then stores the finished engine in a holder that
                            // MapboxPlaceSearchEngine receives with a LocalGeocoder.
                            Context context = component.context.applicationContext;
                            LocalGeocoder localGeocoder = new LocalGeocoder(context);
                            SearchEngineRef engineRef = new SearchEngineRef();
                            SearchApiType apiType = SearchApiType.SEARCH_BOX;
                            SearchEngineSettings settings = new SearchEngineSettings();
                            String baseUrl;
                            // apiType is fixed to SEARCH_BOX, so this switch always takes the
                            // default branch and baseUrl stays null; only GEOCODING would use
                            // settings.baseUrl.
                            switch (apiType) {
                                case GEOCODING:
                                    baseUrl = settings.baseUrl;
                                    break;
                                default:
                                    baseUrl = null;
                                    break;
                            }
                            LocationProvider locationProvider = settings.locationProvider;
                            com.mapbox.search.internal.bindgen.LocationProvider searchLocationProvider;
                            // A provider that already implements the search engine's own
                            // LocationProvider interface is used as it is; any other is wrapped in
                            // an adapter built on the Application context.
                            if (locationProvider instanceof com.mapbox.search.internal.bindgen.LocationProvider) {
                                searchLocationProvider =
                                        (com.mapbox.search.internal.bindgen.LocationProvider) locationProvider;
                            } else {
                                Context appContext = BaseSearchSdkInitializerImpl.a;
                                // While the stored context is null, Kotlin's helper throws
                                // UninitializedPropertyAccessException naming appContext. The
                                // throw null after it only satisfies the compiler, since that
                                // helper never returns.
                                if (appContext == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("appContext");
                                    throw null;
                                }
                                // The stored context is cast to Application; this throws
                                // ClassCastException if it holds any other kind of context.
                                Application application = (Application) appContext;
                                LocationProviderAdapter adapter = new LocationProviderAdapter(application,
                                        locationProvider);
                                SearchLambda searchLambda = new SearchLambda(0, 17);
                                searchLocationProvider = new SearchLocationProvider(adapter, searchLambda);
                            }
                            ApiType type = apiType.toApiType();
                            SdkInformation information = new SdkInformation("search-sdk-android", "2.30.0",
                                    "com.mapbox.search");
                            EngineOptions options = new EngineOptions(baseUrl, type, information, null, null);
                            SearchEngine engine = new SearchEngine(options, searchLocationProvider);
                            SearchModule searchModule = SearchModule.INSTANCE;
                            SearchCore searchCore = new SearchCore(8);
                            new Gson();
                            boolean telemetryEnabled = SearchTelemetry.enabled;
                            IdSource uuidProvider = SearchModule.uuidProvider;
                            // Every static read from SearchModule and SearchCore below follows the
                            // same pattern: a null value throws
                            // UninitializedPropertyAccessException with the field's name. The
                            // search SDK must therefore be initialised before this binding is
                            // requested.
                            if (uuidProvider == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("uuidProvider");
                                throw null;
                            }
                            AnalyticsConfig analyticsConfig = (AnalyticsConfig) SearchModule.analyticsConfigLazy.getValue();
                            // Telemetry is built from the ID source, the native engine, the search
                            // core and the analytics config, then handed to the events reporter
                            // below.
                            SearchTelemetry telemetry = new SearchTelemetry(uuidProvider, engine, searchCore,
                                    analyticsConfig);
                            SdkInformation eventsInformation = new SdkInformation("search-sdk-android", "2.30.0",
                                    "com.mapbox.search");
                            EventsService eventsService = EventsService.getOrCreate(new EventsServerOptions(
                                    eventsInformation, null));
                            SearchEventsReporter eventsReporter = new SearchEventsReporter(eventsService, searchCore,
                                    telemetry, locationProvider);
                            Object engineCompanion = SearchEngineImpl.companion;
                            SdkInformation activityInformation = new SdkInformation("search-sdk-android", "2.30.0",
                                    "com.mapbox.search");
                            UserActivityReporter activityReporter = UserActivityReporter.getOrCreate(
                                    new UserActivityReporterOptions(activityInformation, null));
                            SearchCoreInstance internalInstance = SearchCore.internalInstance;
                            if (internalInstance == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("INTERNAL_INSTANCE");
                                throw null;
                            }
                            // Forces the internal instance's records lazy to get the record store,
                            // so the records are created on this first request if they do not
                            // exist yet.
                            RecordStore recordStore = (RecordStore) ((kotlin.Lazy) internalInstance.recordsLazy).getValue();
                            SearchModule searchModuleAgain = SearchModule.INSTANCE;
                            RequestContextSource requestContextProvider = SearchModule.searchRequestContextProvider;
                            if (requestContextProvider == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("searchRequestContextProvider");
                                throw null;
                            }
                            ResultFactory resultFactory = SearchModule.searchResultFactory;
                            if (resultFactory == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("searchResultFactory");
                                throw null;
                            }
                            DataProviderRegistry providersRegistry = SearchModule.indexableDataProvidersRegistry;
                            if (providersRegistry == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("indexableDataProvidersRegistry");
                                throw null;
                            }
                            // The engine is written into engineRef only after every part is built;
                            // an exception in any step above leaves no half-filled holder, because
                            // the holder is never returned.
                            engineRef.engine = new SearchEngineImpl(apiType, settings, eventsReporter, engine,
                                    activityReporter, recordStore, requestContextProvider, resultFactory,
                                    providersRegistry);
                            return new MapboxPlaceSearchEngine(localGeocoder, engineRef);
                        }
                    case 160:
                        {
                            DeviceManager deviceManager = (DeviceManager) component.deviceManager.get();
                            SearchWrapper searchWrapper = deviceManager.searchWrapperLazy.getValue();
                            Preconditions.checkNotNullFromProvides(searchWrapper);
                            return searchWrapper;
                        }
                    case 161:
                        {
                            FeedbackSender feedbackSender = (FeedbackSender) component.feedbackSender.get();
                            return new FeedbackRepository(feedbackSender);
                        }
                    case 162:
                        {
                            Context context = component.context.applicationContext;
                            return new UnitFormatter(context);
                        }
                    case 163:
                        {
                            Context context = component.context.applicationContext;
                            // StravaUploader reads its client through providerW2x and its
                            // formatter and policy through providerM3 and providerN3. It casts
                            // them to the default formatter and policy types that cases 164 and
                            // 165 construct with no arguments.
                            StravaClient stravaClient = (StravaClient) component.providerW2x.get();
                            CallFactory callFactory = (CallFactory) component.callFactory.get();
                            BeelineDeviceHolder beelineDeviceHolder =
                                    (BeelineDeviceHolder) component.beelineDeviceHolder.get();
                            DefaultStravaUploadFormatter uploadFormatter =
                                    (DefaultStravaUploadFormatter) component.providerM3.get();
                            DefaultStravaUploadPolicy uploadPolicy = (DefaultStravaUploadPolicy) component.providerN3.get();
                            return new StravaUploader(context, stravaClient, callFactory, beelineDeviceHolder,
                                    uploadFormatter, uploadPolicy);
                        }
                    case 164:
                        return new DefaultStravaUploadFormatter();
                    case 165:
                        return new DefaultStravaUploadPolicy();
                    case 166:
                        {
                            Context context = component.context.applicationContext;
                            // KomootUploader mirrors case 163 but takes only an upload policy,
                            // read through providerP3 as the type case 167 builds.
                            KomootClient komootClient = (KomootClient) component.providerX2x.get();
                            CallFactory callFactory = (CallFactory) component.callFactory.get();
                            BeelineDeviceHolder beelineDeviceHolder =
                                    (BeelineDeviceHolder) component.beelineDeviceHolder.get();
                            DefaultKomootUploadPolicy uploadPolicy = (DefaultKomootUploadPolicy) component.providerP3.get();
                            return new KomootUploader(context, komootClient, callFactory, beelineDeviceHolder,
                                    uploadPolicy);
                        }
                    case 167:
                        return new DefaultKomootUploadPolicy();
                    case 168:
                        {
                            Context context = component.context.applicationContext;
                            // SyncScheduler uses connectivity and AppPreferences; cases 59, 129,
                            // 134 and 145's scheduler all reach it through providerR3.
                            CallFactory callFactory = (CallFactory) component.callFactory.get();
                            ConnectivityMonitor connectivityMonitor =
                                    (ConnectivityMonitor) component.connectivityMonitor.get();
                            AppPreferences appPreferences = (AppPreferences) component.appPreferences.get();
                            return new SyncScheduler(context, callFactory, connectivityMonitor, appPreferences);
                        }
                    case 169:
                        {
                            // Builds the rating prompt from the last-prompt timestamp preference,
                            // the attribution tracker, the install instant, a favourites stream,
                            // two time lambdas, the system clock and the componentProvider scope.
                            Context context = component.context.applicationContext;
                            AppPreferences appPreferences = (AppPreferences) component.appPreferences.get();
                            AttributionTracker attributionTracker =
                                    (AttributionTracker) component.attributionTracker.get();
                            CallFactory callFactory = (CallFactory) component.callFactory.get();
                            kotlinx.datetime.Clock clockSource = kotlinx.datetime.Clock.System.INSTANCE;
                            kotlinx.coroutines.CoroutineScope componentProvider =
                                    (kotlinx.coroutines.CoroutineScope) component.componentProvider.get();
                            PreferenceValue promptState = appPreferences.lastReviewPromptTimestamp;
                            // firstInstallTime is milliseconds since the epoch and is converted as
                            // is. getPackageInfo declares the checked NameNotFoundException, which
                            // the rethrow helper lets leave get() unwrapped.
                            kotlinx.datetime.Instant firstInstall = kotlinx.datetime.Instant.Companion.fromEpochMilliseconds(context.getPackageManager()
                                    .getPackageInfo(context.getPackageName(), 0).firstInstallTime);
                            // The callFactory provider's result must be a RouteFavouriteHolder,
                            // the type case 80 builds, or this cast throws ClassCastException. Its
                            // favourites are wrapped and deduplicated so repeated identical values
                            // do not reach the prompt.
                            kotlinx.coroutines.flow.SharedFlow favourites = ((RouteFavouriteHolder) callFactory).favourites;
                            kotlinx.coroutines.flow.Flow favouritesStream = kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(new TransformedStream(favourites, 17));
                            TimeLambda firstLambda = new TimeLambda(27);
                            TimeLambda secondLambda = new TimeLambda(28);
                            return new RatingPrompt(promptState, attributionTracker, firstInstall, favouritesStream,
                                    firstLambda, secondLambda, clockSource, componentProvider);
                        }
                    case 170:
                        {
                            // Retries a route backend assignment left pending, on the data scope.
                            RouteSyncSettings syncSettings = (RouteSyncSettings) component.syncPreferencesBinding.get();
                            kotlinx.coroutines.CoroutineScope dataComponent =
                                    (kotlinx.coroutines.CoroutineScope) component.dataComponentProvider.get();
                            // A new RouteBackendResolver is constructed for each retrier rather
                            // than taken from a provider; the settings and the data scope come
                            // from the graph.
                            return new RouteBackendRetrier(syncSettings, new RouteBackendResolver(), dataComponent);
                        }
                    default:
                        throw new AssertionError(providerId);
                }
            }
            // Reached only for group 0, meaning ids -99 to 99; create() builds 0–99 and rejects
            // the negative ones.
            return create();
        } catch (Throwable thrown) {
            // Whatever a factory throws, including checked exceptions such as the one case 169 can
            // raise and the AssertionErrors above, is rethrown as the same object, not wrapped.
            throw rethrow(thrown);
        }
    }

    // Lets checked exceptions from the factories pass through get() unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it does nothing at runtime, and T is inferred
        // as RuntimeException at the call site, so the compiler sees no checked exception. The
        // method always throws; its return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
