/*
 * Builds the app-wide object graph and hands its members out through getters, several of which
 * implement the six entry-point interfaces. Each field is a javax.inject Provider: most wrap a
 * SwitchingProvider case id in DoubleCheck (one instance, created lazily under a lock) or
 * SingleCheck (cached, but racing first calls may each build one), and the rest wrap a lambda or
 * constructor reference. The constructor calls no get(), so nothing provided is built during
 * construction, and a lambda may read a field assigned further down. Dependency cycles are broken
 * with DelegateFactory placeholders that setDelegate fills once the providers holding them exist.
 * Getters either return a cached provider value or construct a new object on each call.
 */
package unnamed;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import co.brivarix.ui.common.state.PermissionDependenciesEntryPoint;
import co.brivarix.ui.navigation.AppNavEntryPoint;
import co.brivarix.ui.navigation.MapEntryPoint;
import co.brivarix.ui.settings.device.BeelineDeviceSettingsViewModel;
import co.brivarix.ui.settings.preferences.PreferenceViewModelFactory;

/**
 * Application-level dependency container that wires its providers and exposes entry-point accessors.
 */
public final class AppComponent implements ComponentEntryPoint,
        PermissionDependenciesEntryPoint, AppNavEntryPoint, SettingsEntryPoint, MapEntryPoint,
        RideEntryPoint {
    /**
     * Same object as this, handed to every SwitchingProvider and read inside lambdas. As a field
     * initializer it is set before the constructor body runs, so it is never null when the
     * providers below are made.
     */
    public final AppComponent self = this;

    /**
     * Source of applicationContext for the objects tied to Android: the connectivity monitor,
     * service runner, bond manager, DFU transport, navigator and route holder.
     */
    public final AppContext context;

    public final Provider sessionSource;

    public final Provider firebaseDataSource;

    public final Provider stravaUserStore;

    public final Provider userHolder;

    public final Provider stravaConnection;

    public final Provider appStateBus;

    /**
     * Read by the route preferences, config provider, speed-camera settings and onboarding
     * lambdas. Because this is a DoubleCheck over case 8, all four sit over one shared preferences
     * object.
     */
    public final Provider sharedPreferences;
    public final Provider routePreferences;
    /**
     * The ConfigProvider2 built over the shared preferences; the device pairing lambda passes its
     * cached value on.
     */
    public final Provider configProvider;

    public final Provider appPreferences;

    public final Provider componentProvider;

    public final Provider attributionTracker;

    public final Provider backgroundRestrictionMonitor;

    public final Provider nativeBinding;

    public final Provider deviceService;

    public final Provider permissionChecker;

    public final Provider settingsObserver;

    public final Provider permissionMonitor;

    public final Provider locationStateSource;

    public final Provider stateSource;

    public final Provider geocoder;

    public final Provider dataSource3;

    public final Provider appPreferences2;

    public final Provider providerX;

    public final Provider objectsHolder;

    public final Provider countryChecker;

    public final Provider providerA1;

    public final Provider preferenceSettings;

    public final Provider providerC1;

    public final Provider onboardingPreferences;

    public final Provider providerE1;

    public final Provider providerF1;

    public final Provider plusOfferResolver;

    public final Provider offeringsLoader;

    public final Provider subscriptionPurchaser;

    /**
     * Holds the DataFlowSource built over firebaseDataSource. The device pairing lambda also
     * passes its cached value to DeviceSetupManager.
     */
    public final Provider featureFlags;

    public final Provider purchaseStore;

    public final Provider telemetryPublisher;

    public final Provider feedbackSender;

    /**
     * Placeholder created empty and filled with case 22 later in the constructor. A get() on it
     * before that setDelegate runs fails.
     */
    public final DelegateFactory delegateJ;

    public final Provider providerK1;

    /**
     * Placeholder filled with case 23. Providers assigned before that call can hold it and resolve
     * it only when first asked.
     */
    public final DelegateFactory routingRepository;

    /**
     * Placeholder filled with case 14 near the end of the constructor. The route location
     * simulator reads it for its ride starter.
     */
    public final DelegateFactory delegateM;

    public final Provider dataFlowSourceHolder;

    public final Provider accountRepository;

    public final Provider firebaseFirestore;

    public final Provider firestoreEventSource;

    public final Provider providerR1;

    public final Provider syncPreferences;

    public final Provider syncPreferencesBinding;

    public final Provider firebaseDatabase;

    public final Provider realtimeDatabaseSource;

    public final Provider dataComponentProvider;

    public final Provider errorReporter;

    public final Provider connectedHolder;

    public final Provider imRouteCache;

    public final Provider firebaseStorage;

    public final Provider fileStore;

    public final Provider routeDecoder;

    public final Provider remoteSource;

    public final Provider promoHolder;

    public final Provider providerF2;

    public final Provider providerG2;

    public final Provider trackingHolder;

    public final Provider tripCacheRepository;

    public final Provider messageChannel;

    public final Provider providerK2;

    public final Provider providerL2;

    public final Provider providerM2;

    public final Provider komootUserStore;

    public final Provider komootAccountHolder;

    public final Provider stravaRoutesRepository;

    public final Provider komootRoutesRepository;

    public final Provider providerP2;

    public final Provider providerQ2;

    /**
     * One case-70 SwitchingProvider shared by three separate SingleCheck wrappers: providerS0,
     * providerT0 and providerH1x.
     */
    public final SwitchingProvider switchingProviderR0;

    public final Provider providerS0;

    public final Provider providerT0;

    public final Provider bluetoothManager;

    public final Provider bluetoothState;

    public final Provider beelineDeviceState;

    public final Provider deviceSyncProvider;

    public final Provider deviceStatsProvider;

    public final Provider deviceAlertsProvider;

    public final Provider deviceMapProvider;

    public final Provider deviceRouteProvider;

    public final Provider bikePositionStore;

    public final Provider bluetoothPermissionState;

    public final Provider connectivityMonitor;

    public final Provider deviceNotifier;

    public final Provider deviceWidgetStore;

    public final Provider firmwareAllowList;

    public final Provider firmwareCatalog;

    public final Provider lifecycleNotifier;

    public final Provider otaInstaller;

    public final Provider sensorStateHolder;

    public final Provider appObserverProvider;

    public final Provider providerW0;

    public final Provider providerX0;

    public final Provider soundPlayer;

    public final Provider fileCache;

    public final Provider offersRepository;

    public final Provider callFactory;

    public final Provider unitSettings;

    public final Provider motionState;

    public final Provider providerE0;

    public final Provider screenKeeper;

    public final Provider providerG0;

    public final Provider providerH0;

    public final Provider providerI0;

    public final Provider amazonS3Client;

    public final Provider firmwareDownloader;

    public final Provider providerL0x;

    public final Provider firmwareUploader;

    public final Provider logUploader;

    public final Provider providerO0;

    public final Provider firmwareDecider;

    public final Provider mtuOverrideRepository;

    public final Provider providerR0;

    public final Provider providerS0x;

    public final Provider providerT0x;

    public final Provider repository;

    /**
     * Placeholder filled with case 71. Both subscriptionRepo() and subscriptionRepoFromModule()
     * read it, so the two return the same cached object.
     */
    public final DelegateFactory delegateV0;

    public final Provider analyticsTracker;

    public final Provider providerX0x;

    /**
     * Not a provider of its own: it is assigned the providerX0x object, so both fields yield one
     * shared instance.
     */
    public final Provider appHandlerProvider;

    /**
     * Ride-session placeholder, filled with case 21 only after cases 71 to 121 are bound.
     */
    public final DelegateFactory rideSession;

    public final Provider providerZ0x;

    public final Provider providerA1x;

    public final Provider providerB1x;

    public final Provider providerC1x;

    public final Provider deviceManager;

    public final Provider deviceSettingsState;

    public final Provider providerF1x;

    public final Provider audioLifecycleObserver;

    public final Provider providerH1x;

    public final Provider providerI1x;

    public final Provider routeAnalyticsTracker;

    public final Provider tripStore;

    public final Provider rideNotifier;

    public final Provider metricsHolder;

    public final Provider heartRatePairing;

    public final Provider heartRateMonitor;

    public final Provider userDevices;

    public final Provider deviceRegistry;

    public final Provider beelineDeviceHolder;

    public final Provider providerS1x;

    public final Provider orientationMonitor;

    public final Provider providerU1x;

    public final Provider rideInputs;

    public final Provider bindingPair;

    public final Provider providerX1x;

    public final Provider deviceHandler;

    public final Provider providerZ1x;

    public final Provider komootConnection;

    public final Provider providerB2x;

    public final Provider mapTabState;

    public final Provider providerD2x;

    public final Provider syncPreferencesRef;

    public final Provider routeSyncScheduler;

    public final Provider providerG2x;

    public final Provider providerH2x;

    public final Provider routeUploader;

    public final Provider routeDownloader;

    public final Provider routeDeleter;

    public final Provider providerL2x;

    public final Provider authStateObserver;

    public final Provider providerN2x;

    public final Provider providerO2x;

    public final Provider providerP2x;

    public final Provider providerQ2x;

    public final Provider firmwarePreferenceViewModel;

    public final Provider supportedDeviceSettings;

    public final Provider providerT2x;

    public final Provider providerU2x;

    public final Provider providerV2x;

    public final Provider providerW2x;

    public final Provider providerX2x;

    public final Provider providerY2x;

    public final Provider providerZ2x;

    public final Provider mapSnapshotter;

    public final Provider routeExporter;

    public final Provider providerC3;

    public final Provider providerD3;

    public final Provider imageCache;

    public final Provider providerF3;

    public final Provider providerG3;

    public final Provider placeSearchEngine;

    public final Provider gpsStateHolder;

    public final Provider topBarState;

    public final Provider emailEntryState;

    public final Provider imageLoader;

    public final Provider providerI3;

    public final Provider providerJ3;

    public final Provider providerK3;

    public final Provider providerL3;

    public final Provider providerM3;

    public final Provider providerN3;

    public final Provider providerO3;

    public final Provider providerP3;

    public final Provider providerQ3;

    public final Provider providerR3;

    public final Provider providerS3;

    public final Provider appTrackerProvider;

    public final Provider appStoreProvider;

    public final Provider appRegistryProvider;

    public final Provider startRideFromDevice;

    public final Provider routeLocationSimulator;

    public final Provider onboarding;

    public final Provider deviceDisplayCoordinator;

    public final Provider devicePairing;

    /**
     * Only wires providers; it never calls get(). Because of that, a lambda here may reference a
     * field that is assigned lower down, since the read happens at the first get(), after
     * construction has finished.
     */
    public AppComponent(AppContext context) {
        this.context = context;
        // Each SwitchingProvider takes this component plus a case id; the wrapper (DoubleCheck or
        // SingleCheck) decides how the value is held, so swapping wrappers changes instance
        // sharing even when the id stays the same.
        this.sessionSource = DoubleCheck.provider(new SwitchingProvider(this.self, 4));
        // The order of the ids here has no effect by itself, because no provider is fetched during
        // construction. Binding 4, 3, 2, 1, 0 in descending order gives the same graph as binding
        // them ascending.
        this.firebaseDataSource = DoubleCheck.provider(new SwitchingProvider(this.self, 3));
        this.stravaUserStore = DoubleCheck.provider(new SwitchingProvider(this.self, 2));
        this.userHolder = DoubleCheck.provider(new SwitchingProvider(this.self, 1));
        this.stravaConnection = DoubleCheck.provider(new SwitchingProvider(this.self, 0));
        this.appStateBus = DoubleCheck.provider(new SwitchingProvider(this.self, 5));
        this.sharedPreferences = DoubleCheck.provider(new SwitchingProvider(this.self, 8));
        // No case builds the route preferences: made once on first get(), over the shared preferences.
        this.routePreferences = DoubleCheck.provider((Provider) () -> new RoutePreferences((android.content.SharedPreferences) sharedPreferences.get()));
        // Like the route preferences, this is built once over the same shared preferences object,
        // on its first get().
        this.configProvider = DoubleCheck.provider((Provider) () -> new ConfigProvider2((android.content.SharedPreferences) sharedPreferences.get()));
        this.appPreferences = DoubleCheck.provider(new SwitchingProvider(this.self, 7));
        this.componentProvider = DoubleCheck.provider(new SwitchingProvider(this.self, 9));
        this.attributionTracker = DoubleCheck.provider(new SwitchingProvider(this.self, 6));
        this.backgroundRestrictionMonitor = DoubleCheck.provider(new SwitchingProvider(this.self, 10));
        this.nativeBinding = DoubleCheck.provider(new SwitchingProvider(this.self, 13));
        this.deviceService = DoubleCheck.provider(new SwitchingProvider(this.self, 12));
        this.permissionChecker = DoubleCheck.provider(new SwitchingProvider(this.self, 18));
        this.settingsObserver = DoubleCheck.provider(new SwitchingProvider(this.self, 20));
        this.permissionMonitor = DoubleCheck.provider(new SwitchingProvider(this.self, 19));
        this.locationStateSource = DoubleCheck.provider(new SwitchingProvider(this.self, 17));
        this.stateSource = DoubleCheck.provider(new SwitchingProvider(this.self, 16));
        this.geocoder = DoubleCheck.provider(new SwitchingProvider(this.self, 24));
        // SingleCheck rather than DoubleCheck: the value is cached, but two threads racing on the
        // first get() may each run case 25 and see different objects.
        this.dataSource3 = SingleCheck.provider(new SwitchingProvider(this.self, 25));
        this.appPreferences2 = DoubleCheck.provider(new SwitchingProvider(this.self, 26));
        this.providerX = SingleCheck.provider(new SwitchingProvider(this.self, 27));
        this.objectsHolder = SingleCheck.provider(new SwitchingProvider(this.self, 28));
        this.countryChecker = DoubleCheck.provider(new SwitchingProvider(this.self, 30));
        this.providerA1 = DoubleCheck.provider(new SwitchingProvider(this.self, 31));
        this.preferenceSettings = DoubleCheck.provider(new SwitchingProvider(this.self, 32));
        this.providerC1 = DoubleCheck.provider(new SwitchingProvider(this.self, 35));
        this.onboardingPreferences = DoubleCheck.provider(new SwitchingProvider(this.self, 36));
        this.providerE1 = DoubleCheck.provider(new SwitchingProvider(this.self, 37));
        this.providerF1 = DoubleCheck.provider(new SwitchingProvider(this.self, 38));
        this.plusOfferResolver = DoubleCheck.provider(new SwitchingProvider(this.self, 34));
        this.offeringsLoader = DoubleCheck.provider(new SwitchingProvider(this.self, 33));
        this.subscriptionPurchaser = DoubleCheck.provider(new SwitchingProvider(this.self, 29));
        // The user permissions (DataFlowSource, read as FlowProvider by id 141): made once, on first get().
        this.featureFlags = DoubleCheck.provider((Provider) () -> new DataFlowSource((FirebaseDataSource) firebaseDataSource.get()));
        // Plus-group classes that no SwitchingProvider case builds: each is made once, on first get().
        this.purchaseStore = DoubleCheck.provider((Provider) PurchaseStore::new);
        this.telemetryPublisher = DoubleCheck.provider((Provider) TelemetryPublisher::new);
        this.feedbackSender = DoubleCheck.provider((Provider) FeedbackSender::new);
        // Created empty so that providers assigned between here and its setDelegate can capture
        // delegateJ now and resolve it later.
        this.delegateJ = new DelegateFactory();
        this.providerK1 = SingleCheck.provider(new SwitchingProvider(this.self, 40));
        // Same pattern for routingRepository and delegateM: both stay empty until their
        // setDelegate calls further down.
        this.routingRepository = new DelegateFactory();
        this.delegateM = new DelegateFactory();
        this.dataFlowSourceHolder = DoubleCheck.provider(new SwitchingProvider(this.self, 43));
        this.accountRepository = DoubleCheck.provider(new SwitchingProvider(this.self, 42));
        this.firebaseFirestore = DoubleCheck.provider(new SwitchingProvider(this.self, 46));
        this.firestoreEventSource = DoubleCheck.provider(new SwitchingProvider(this.self, 45));
        this.providerR1 = DoubleCheck.provider(new SwitchingProvider(this.self, 47));
        this.syncPreferences = DoubleCheck.provider(new SwitchingProvider(this.self, 51));
        this.syncPreferencesBinding = DoubleCheck.provider(new SwitchingProvider(this.self, 50));
        this.firebaseDatabase = DoubleCheck.provider(new SwitchingProvider(this.self, 53));
        this.realtimeDatabaseSource = DoubleCheck.provider(new SwitchingProvider(this.self, 52));
        this.dataComponentProvider = DoubleCheck.provider(new SwitchingProvider(this.self, 54));
        this.errorReporter = DoubleCheck.provider(new SwitchingProvider(this.self, 49));
        this.connectedHolder = DoubleCheck.provider(new SwitchingProvider(this.self, 55));
        this.imRouteCache = DoubleCheck.provider(new SwitchingProvider(this.self, 48));
        this.firebaseStorage = DoubleCheck.provider(new SwitchingProvider(this.self, 57));
        this.fileStore = DoubleCheck.provider(new SwitchingProvider(this.self, 56));
        this.routeDecoder = DoubleCheck.provider(new SwitchingProvider(this.self, 58));
        this.remoteSource = DoubleCheck.provider(new SwitchingProvider(this.self, 60));
        this.promoHolder = DoubleCheck.provider(new SwitchingProvider(this.self, 62));
        this.providerF2 = DoubleCheck.provider(new SwitchingProvider(this.self, 61));
        this.providerG2 = DoubleCheck.provider(new SwitchingProvider(this.self, 63));
        this.trackingHolder = DoubleCheck.provider(new SwitchingProvider(this.self, 64));
        this.tripCacheRepository = DoubleCheck.provider(new SwitchingProvider(this.self, 59));
        this.messageChannel = DoubleCheck.provider(new SwitchingProvider(this.self, 44));
        this.providerK2 = DoubleCheck.provider(new SwitchingProvider(this.self, 41));
        this.providerL2 = DoubleCheck.provider(new SwitchingProvider(this.self, 65));
        this.providerM2 = DoubleCheck.provider(new SwitchingProvider(this.self, 66));
        this.komootUserStore = DoubleCheck.provider(new SwitchingProvider(this.self, 69));
        this.komootAccountHolder = DoubleCheck.provider(new SwitchingProvider(this.self, 68));
        // The home screen's Strava and Komoot route lists (RoutesRepository), one each for the app.
        this.stravaRoutesRepository = DoubleCheck.provider((Provider) () -> IntegrationRoutesKt.stravaRoutesRepository((StateHolder4) this.stravaUserStore.get(), (StravaClient) this.self.providerW2x.get()));
        // importer is read off the KomootAccountHolder on the first get() only. The cached
        // repository therefore keeps whichever importer object the holder had at that moment.
        this.komootRoutesRepository = DoubleCheck.provider((Provider) () -> IntegrationRoutesKt.komootRoutesRepository((StateHolder4) this.komootUserStore.get(), ((KomootAccountHolder) this.komootAccountHolder.get()).importer));
        this.providerP2 = DoubleCheck.provider(new SwitchingProvider(this.self, 67));
        this.providerQ2 = SingleCheck.provider(new SwitchingProvider(this.self, 39));
        // routingRepository and delegateJ are filled only after every provider they can reach has been
        // assigned; moving these calls above those assignments would leave fields null when the
        // delegate is first resolved.
        DelegateFactory.setDelegate(this.routingRepository, DoubleCheck.provider(new SwitchingProvider(this.self, 23)));
        DelegateFactory.setDelegate(this.delegateJ, DoubleCheck.provider(new SwitchingProvider(this.self, 22)));
        // Each of the three SingleCheck wrappers over this one object keeps its own cache.
        // providerS0, providerT0 and providerH1x therefore share an object only if case 70 returns
        // the same one each time.
        this.switchingProviderR0 = new SwitchingProvider(this.self, 70);
        this.providerS0 = SingleCheck.provider(switchingProviderR0);
        this.providerT0 = SingleCheck.provider(switchingProviderR0);
        this.bluetoothManager = DoubleCheck.provider(new SwitchingProvider(this.self, 75));
        this.bluetoothState = DoubleCheck.provider(new SwitchingProvider(this.self, 74));
        // Device classes that no SwitchingProvider case builds: each is made once, on first get().
        this.beelineDeviceState = DoubleCheck.provider((Provider) BeelineDeviceState::new);
        this.deviceSyncProvider = DoubleCheck.provider((Provider) DeviceSync::new);
        this.deviceStatsProvider = DoubleCheck.provider((Provider) DeviceStats::new);
        this.deviceAlertsProvider = DoubleCheck.provider((Provider) DeviceAlerts::new);
        this.deviceMapProvider = DoubleCheck.provider((Provider) DeviceMap::new);
        this.deviceRouteProvider = DoubleCheck.provider((Provider) DeviceRoute::new);
        // The speed-camera settings (ids 141 and 157 read them as SpeedCameraSettings): made once, over the shared preferences.
        this.bikePositionStore = DoubleCheck.provider((Provider) () -> new SpeedCameraSettings((android.content.SharedPreferences) sharedPreferences.get()));
        this.bluetoothPermissionState = DoubleCheck.provider((Provider) BluetoothPermissionState::new);
        this.deviceNotifier = DoubleCheck.provider((Provider) DeviceNotifier::new);
        this.deviceWidgetStore = DoubleCheck.provider((Provider) DeviceWidgetStore::new);
        this.firmwareAllowList = DoubleCheck.provider((Provider) FirmwareAllowList::new);
        // amazonS3Client is assigned further down. Reading it inside the lambda defers that lookup
        // until the first get().
        this.firmwareCatalog = DoubleCheck.provider((Provider) () -> new FirmwareCatalog((com.amazonaws.services.s3.AmazonS3Client) this.self.amazonS3Client.get()));
        this.lifecycleNotifier = DoubleCheck.provider((Provider) LifecycleNotifier::new);
        this.otaInstaller = DoubleCheck.provider((Provider) OtaInstaller::new);
        this.sensorStateHolder = DoubleCheck.provider((Provider) SensorStateHolder::new);
        // A new ConnectivityMonitor over the application context, made once on its first get().
        this.connectivityMonitor = DoubleCheck.provider((Provider) () -> new ConnectivityMonitor(this.context.applicationContext));
        // Given the BluetoothState from case 74, which is itself fetched on this provider's first
        // get().
        this.appObserverProvider = DoubleCheck.provider((Provider) () -> new DeviceLifecycleRunner((BluetoothState) this.bluetoothState.get()));
        this.providerW0 = DoubleCheck.provider(new SwitchingProvider(this.self, 76));
        this.providerX0 = DoubleCheck.provider(new SwitchingProvider(this.self, 73));
        this.soundPlayer = DoubleCheck.provider(new SwitchingProvider(this.self, 77));
        this.fileCache = DoubleCheck.provider(new SwitchingProvider(this.self, 78));
        this.offersRepository = SingleCheck.provider(new SwitchingProvider(this.self, 79));
        this.callFactory = DoubleCheck.provider(new SwitchingProvider(this.self, 80));
        this.unitSettings = SingleCheck.provider(new SwitchingProvider(this.self, 81));
        this.motionState = DoubleCheck.provider(new SwitchingProvider(this.self, 82));
        this.providerE0 = DoubleCheck.provider(new SwitchingProvider(this.self, 83));
        this.screenKeeper = DoubleCheck.provider(new SwitchingProvider(this.self, 84));
        this.providerG0 = DoubleCheck.provider(new SwitchingProvider(this.self, 86));
        this.providerH0 = DoubleCheck.provider(new SwitchingProvider(this.self, 85));
        this.providerI0 = DoubleCheck.provider(new SwitchingProvider(this.self, 87));
        this.amazonS3Client = DoubleCheck.provider(new SwitchingProvider(this.self, 89));
        this.firmwareDownloader = DoubleCheck.provider(new SwitchingProvider(this.self, 88));
        this.providerL0x = DoubleCheck.provider(new SwitchingProvider(this.self, 90));
        this.firmwareUploader = DoubleCheck.provider(new SwitchingProvider(this.self, 91));
        this.logUploader = DoubleCheck.provider(new SwitchingProvider(this.self, 92));
        this.providerO0 = DoubleCheck.provider(new SwitchingProvider(this.self, 94));
        this.firmwareDecider = DoubleCheck.provider(new SwitchingProvider(this.self, 93));
        this.mtuOverrideRepository = DoubleCheck.provider(new SwitchingProvider(this.self, 95));
        this.providerR0 = DoubleCheck.provider(new SwitchingProvider(this.self, 96));
        this.providerS0x = SingleCheck.provider(new SwitchingProvider(this.self, 97));
        this.providerT0x = DoubleCheck.provider(new SwitchingProvider(this.self, 99));
        this.repository = DoubleCheck.provider(new SwitchingProvider(this.self, 98));
        // Placeholder for the subscription repo. It is filled with case 71 only after
        // deviceManager (case 72) and cases 100 to 105 have been assigned.
        this.delegateV0 = new DelegateFactory();
        this.analyticsTracker = DoubleCheck.provider(new SwitchingProvider(this.self, 101));
        this.providerX0x = DoubleCheck.provider(new SwitchingProvider(this.self, 100));
        // An alias rather than a new provider: both fields return the single instance that
        // providerX0x's DoubleCheck caches.
        this.appHandlerProvider = this.providerX0x;
        // Placeholder for the ride session, filled with case 21 further down.
        this.rideSession = new DelegateFactory();
        this.providerZ0x = DoubleCheck.provider(new SwitchingProvider(this.self, 102));
        this.providerA1x = DoubleCheck.provider(new SwitchingProvider(this.self, 103));
        this.providerB1x = DoubleCheck.provider(new SwitchingProvider(this.self, 104));
        this.providerC1x = DoubleCheck.provider(new SwitchingProvider(this.self, 105));
        this.deviceManager = DoubleCheck.provider(new SwitchingProvider(this.self, 72));
        // Fills delegateV0. After construction, subscriptionRepo() and
        // subscriptionRepoFromModule() return its one cached value.
        DelegateFactory.setDelegate(this.delegateV0, DoubleCheck.provider(new SwitchingProvider(this.self, 71)));
        this.deviceSettingsState = DoubleCheck.provider(new SwitchingProvider(this.self, 106));
        this.providerF1x = SingleCheck.provider(new SwitchingProvider(this.self, 107));
        this.audioLifecycleObserver = SingleCheck.provider(new SwitchingProvider(this.self, 108));
        // A third SingleCheck over the shared case-70 provider, caching independently of
        // providerS0 and providerT0.
        this.providerH1x = SingleCheck.provider(switchingProviderR0);
        this.providerI1x = DoubleCheck.provider(new SwitchingProvider(this.self, 109));
        this.routeAnalyticsTracker = DoubleCheck.provider(new SwitchingProvider(this.self, 110));
        this.tripStore = DoubleCheck.provider(new SwitchingProvider(this.self, 112));
        this.rideNotifier = DoubleCheck.provider(new SwitchingProvider(this.self, 111));
        this.metricsHolder = DoubleCheck.provider(new SwitchingProvider(this.self, 113));
        this.heartRatePairing = DoubleCheck.provider(new SwitchingProvider(this.self, 115));
        this.heartRateMonitor = DoubleCheck.provider(new SwitchingProvider(this.self, 114));
        // rideSession is filled with id 21 only after ids 71 to 121 are bound, since providers
        // among them may hold it.
        DelegateFactory.setDelegate(this.rideSession, DoubleCheck.provider(new SwitchingProvider(this.self, 21)));
        this.userDevices = SingleCheck.provider(new SwitchingProvider(this.self, 118));
        this.deviceRegistry = SingleCheck.provider(new SwitchingProvider(this.self, 117));
        this.beelineDeviceHolder = DoubleCheck.provider(new SwitchingProvider(this.self, 116));
        this.providerS1x = DoubleCheck.provider(new SwitchingProvider(this.self, 119));
        this.orientationMonitor = DoubleCheck.provider(new SwitchingProvider(this.self, 121));
        this.providerU1x = DoubleCheck.provider(new SwitchingProvider(this.self, 120));
        this.rideInputs = DoubleCheck.provider(new SwitchingProvider(this.self, 15));
        // Fills delegateM with case 14, once rideInputs (case 15) is in place.
        // routeLocationSimulator's lambda reads delegateM, and that read happens at its first
        // get(), after this point.
        DelegateFactory.setDelegate(this.delegateM, DoubleCheck.provider(new SwitchingProvider(this.self, 14)));
        this.bindingPair = SingleCheck.provider(new SwitchingProvider(this.self, 122));
        this.providerX1x = DoubleCheck.provider(new SwitchingProvider(this.self, 11));
        this.deviceHandler = DoubleCheck.provider(new SwitchingProvider(this.self, 124));
        this.providerZ1x = DoubleCheck.provider(new SwitchingProvider(this.self, 123));
        this.komootConnection = DoubleCheck.provider(new SwitchingProvider(this.self, 126));
        this.providerB2x = DoubleCheck.provider(new SwitchingProvider(this.self, 127));
        this.mapTabState = DoubleCheck.provider(new SwitchingProvider(this.self, 128));
        this.providerD2x = DoubleCheck.provider(new SwitchingProvider(this.self, 125));
        this.syncPreferencesRef = DoubleCheck.provider(new SwitchingProvider(this.self, 130));
        this.routeSyncScheduler = DoubleCheck.provider(new SwitchingProvider(this.self, 129));
        this.providerG2x = DoubleCheck.provider(new SwitchingProvider(this.self, 131));
        this.providerH2x = DoubleCheck.provider(new SwitchingProvider(this.self, 132));
        this.routeUploader = DoubleCheck.provider(new SwitchingProvider(this.self, 134));
        this.routeDownloader = DoubleCheck.provider(new SwitchingProvider(this.self, 135));
        this.routeDeleter = DoubleCheck.provider(new SwitchingProvider(this.self, 136));
        this.providerL2x = DoubleCheck.provider(new SwitchingProvider(this.self, 133));
        this.authStateObserver = SingleCheck.provider(new SwitchingProvider(this.self, 138));
        this.providerN2x = SingleCheck.provider(new SwitchingProvider(this.self, 137));
        this.providerO2x = DoubleCheck.provider(new SwitchingProvider(this.self, 140));
        this.providerP2x = DoubleCheck.provider(new SwitchingProvider(this.self, 139));
        this.providerQ2x = DoubleCheck.provider(new SwitchingProvider(this.self, 143));
        this.firmwarePreferenceViewModel = SingleCheck.provider(new SwitchingProvider(this.self, 142));
        this.supportedDeviceSettings = DoubleCheck.provider(new SwitchingProvider(this.self, 144));
        this.providerT2x = DoubleCheck.provider(new SwitchingProvider(this.self, 141));
        this.providerU2x = DoubleCheck.provider(new SwitchingProvider(this.self, 145));
        this.providerV2x = DoubleCheck.provider(new SwitchingProvider(this.self, 146));
        this.providerW2x = DoubleCheck.provider(new SwitchingProvider(this.self, 147));
        this.providerX2x = DoubleCheck.provider(new SwitchingProvider(this.self, 148));
        this.providerY2x = DoubleCheck.provider(new SwitchingProvider(this.self, 150));
        this.providerZ2x = SingleCheck.provider(new SwitchingProvider(this.self, 152));
        this.mapSnapshotter = SingleCheck.provider(new SwitchingProvider(this.self, 151));
        this.routeExporter = SingleCheck.provider(new SwitchingProvider(this.self, 153));
        this.providerC3 = DoubleCheck.provider(new SwitchingProvider(this.self, 149));
        this.providerD3 = DoubleCheck.provider(new SwitchingProvider(this.self, 154));
        this.imageCache = DoubleCheck.provider(new SwitchingProvider(this.self, 155));
        // Search-group classes that no SwitchingProvider case builds: each is made once, on first get().
        this.gpsStateHolder = DoubleCheck.provider((Provider) GpsStateHolder::new);
        this.topBarState = DoubleCheck.provider((Provider) TopBarState::new);
        // No case builds the email entry state either: made once, on first get().
        this.emailEntryState = DoubleCheck.provider((Provider) EmailEntryState::new);
        this.imageLoader = DoubleCheck.provider((Provider) ImageLoader::new);
        this.providerF3 = DoubleCheck.provider(new SwitchingProvider(this.self, 156));
        this.providerG3 = DoubleCheck.provider(new SwitchingProvider(this.self, 157));
        this.placeSearchEngine = DoubleCheck.provider(new SwitchingProvider(this.self, 159));
        this.providerI3 = DoubleCheck.provider(new SwitchingProvider(this.self, 158));
        this.providerJ3 = DoubleCheck.provider(new SwitchingProvider(this.self, 160));
        this.providerK3 = SingleCheck.provider(new SwitchingProvider(this.self, 162));
        this.providerL3 = DoubleCheck.provider(new SwitchingProvider(this.self, 161));
        this.providerM3 = SingleCheck.provider(new SwitchingProvider(this.self, 164));
        this.providerN3 = SingleCheck.provider(new SwitchingProvider(this.self, 165));
        this.providerO3 = DoubleCheck.provider(new SwitchingProvider(this.self, 163));
        this.providerP3 = SingleCheck.provider(new SwitchingProvider(this.self, 167));
        this.providerQ3 = DoubleCheck.provider(new SwitchingProvider(this.self, 166));
        this.providerR3 = DoubleCheck.provider(new SwitchingProvider(this.self, 168));
        this.providerS3 = DoubleCheck.provider(new SwitchingProvider(this.self, 169));
        // The application's service runner and lifecycle runner, which no SwitchingProvider case
        // builds: each is made once, on first get().
        this.appTrackerProvider = DoubleCheck.provider((Provider) () -> new ServiceRunner(this.context.applicationContext, (kotlinx.coroutines.CoroutineScope) this.componentProvider.get()));
        this.appStoreProvider = DoubleCheck.provider((Provider) () -> new AppLifecycleRunner());
        this.appRegistryProvider = DoubleCheck.provider(new SwitchingProvider(this.self, 170));
        // The device's start-ride flag and the riding options' route simulator: one each for the app.
        this.startRideFromDevice = DoubleCheck.provider((Provider) () -> new StartRideFromDevice());
        // Built from delegateM's ride starter and the case-16 state source, both fetched at this
        // provider's first get().
        this.routeLocationSimulator = DoubleCheck.provider((Provider) () -> new RouteLocationSimulator((RideStarter) this.delegateM.get(), (StateSource) this.stateSource.get()));
        // The onboarding flags and what the device's display is asked to show: one each for the app.
        this.onboarding = DoubleCheck.provider((Provider) () -> new Onboarding((android.content.SharedPreferences) sharedPreferences.get()));
        this.deviceDisplayCoordinator = DoubleCheck.provider((Provider) () -> new DeviceDisplayCoordinator());
        // The Beeline's pairing and firmware updates (BeelineDevicePairing): one for the app. Its firmware source is the
        // preference, read at each fetch; its log sink writes to Android's log; its event handler has no members.
        this.devicePairing = DoubleCheck.provider((Provider) () -> new DeviceSetupManager((FirmwareVersionRepository) this.providerQ2x.get(),
                ((AppPreferences) this.appPreferences.get()).firmwareSource,
                new BluetoothBondManager(this.context.applicationContext), subscriptionRepo(),
                (FirmwareDownloader) this.firmwareDownloader.get(),
                new co.brivarix.beelinedevice.firmware.update.AndroidDfuTransport(this.context.applicationContext,
                        (co.brivarix.beelinedevice.firmware.mtu.MtuOverrideRepository) this.mtuOverrideRepository.get()),
                (tag, priority, thrown, message, extras) -> android.util.Log.println(priority, tag, new String(message)),
                (ConfigProvider2) this.configProvider.get(), new EventHandler() {}, kotlinx.coroutines.Dispatchers.getIO(), (DataFlowSource) this.featureFlags.get()));
    }

    /** Hilt's retained-component builder: each activity's ProviderHolder is built from this component. */
    @Override
    public final dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // A fresh builder on every call, each bound to this same component and so to its cached
        // providers.
        return new ProviderHolder.Builder(this);
    }

    /**
     * Builds a new AccountRepository on every call from the cached error reporter (case 49), the
     * cached sync settings (case 50) and a new RouteBackendResolver. It never returns the object
     * cached behind the accountRepository field.
     */
    public final AccountRepository accountRepository() {
        return new AccountRepository((ErrorReporter) errorReporter.get(), (RouteSyncSettings) syncPreferencesBinding.get(), new RouteBackendResolver());
    }

    public final SubscriptionRepo subscriptionRepo() {
        // Reads through the delegateV0 placeholder, whose DoubleCheck caches one value. Every
        // call, and every call to subscriptionRepoFromModule, returns that same object.
        return (SubscriptionRepo) delegateV0.get();
    }

    @Override
    public final BluetoothPermissions bluetoothPermissions() {
        // providerW0 (case 76) is a DoubleCheck, so all callers get one BluetoothPermissions
        // object for the app.
        return (BluetoothPermissions) providerW0.get();
    }

    public final SubscriptionRepo subscriptionRepoFromModule() {
        return (SubscriptionRepo) delegateV0.get();
    }

    public final AppNavigator appNavigator() {
        // A new navigator on every call, unlike the getters that return cached values.
        return new AppNavigator(context.applicationContext);
    }

    /**
     * Creates a fresh route holder each call from the application context.
     */
    public final RouteHolder routeHolder() {
        return new RouteHolder(context.applicationContext);
    }

    @Override
    public final BeelineDeviceSettingsViewModel deviceSettingsViewModel() {
        // Cached in providerP2x (case 139, DoubleCheck), so every caller shares one view model for
        // the whole app.
        return (BeelineDeviceSettingsViewModel) providerP2x.get();
    }

    @Override
    public final FacebookSignupHandler facebookSignIn() {
        // Backed by SingleCheck (case 137): cached after the first call, though racing first calls
        // may each build one.
        return (FacebookSignupHandler) providerN2x.get();
    }

    @Override
    public final LocationSettingsRepo locationSettings() {
        // Returns the case-17 object held by locationStateSource, shared with everything else that
        // reads that field.
        return (LocationSettingsRepo) locationStateSource.get();
    }

    /**
     * A new camera store each call (as ObjectProviderFactory kind 1 gives); the map screens take
     * theirs from the activity's component.
     */
    @Override
    public final MapCameraStore mapCameraStore() {
        return new MapCameraStore();
    }

    @Override
    public final PermissionsRepository permissionsRepository() {
        // Returns the case-20 object cached in settingsObserver, shared with any other reader of
        // that field.
        return (PermissionsRepository) settingsObserver.get();
    }

    @Override
    public final PreferenceViewModelFactory preferenceViewModelFactory() {
        // The cached case-141 value from providerT2x: one factory for the whole app.
        return (PreferenceViewModelFactory) providerT2x.get();
    }
}
