package unnamed

import co.brivarix.beelinedevice.firmware.update.AndroidDfuTransport

/**
 * The handlebar device's manager (AppComponent id 72): holds everything the device needs, the
 * device's sub-components as deferred Provider.get() references, and the objects that other
 * bindings read from it.
 */
class DeviceManager(
    val deviceNotifier: DeviceNotifier,
    val soundPlayer: SoundPlayer,
    val configProvider: ConfigProvider2,
    val fileCache: FileCache,
    val offersRepository: OffersRepository,
    val callFactory: CallFactory,
    val unitSettings: DeviceSettings,
    val localeSettings: PreferenceSettings,
    val stateSource: StateSource,
    val motionState: MotionState,
    val appStateBus: AppStateBus,
    val telemetryPublisher: TelemetryPublisher,
    val screenKeeper: ScreenKeeper,
    val locationStateSource: LocationStateProvider,
    val destinations: TransformedStream,
    val connectivity: TransformedStream,
    val otaInstaller: OtaInstaller,
    val pairFunction: PairFunction,
    val firmwareDownloader: FirmwareDownloader,
    val firmwareCatalog: FirmwareCatalog,
    val firmwareUploader: FirmwareUploader,
    val logUploader: LogUploader,
    val firmwareDecider: FirmwareDecider,
    val transport: AndroidDfuTransport,
    val bikePositionStore: SpeedCameraSettings,
    val lifecycleNotifier: LifecycleNotifier,
    val routeRepository: Repository,
    val featureFunction: FeatureFunction,
    val sessionFunction: SessionFunction,
    val deviceState: ProviderFunction,
    val deviceSync: ProviderFunction,
    val deviceStats: ProviderFunction,
    val deviceAlerts: ProviderFunction,
    val deviceMap: ProviderFunction,
    val deviceRoute: ProviderFunction,
    val trackingEventHandler: LeakWatchFunction
) {
    /** Made on first use (AppComponent id 124). */
    @JvmField
    val deviceHandlerLazy: Lazy<DeviceHandler> = lazy { DeviceHandler() }

    /** AppComponent id 140 reads it. */
    @JvmField
    val firmwareAdapter: FirmwareAdapter = FirmwareAdapter()

    /** Made on first use (AppComponent id 128). */
    @JvmField
    val mapTabLazy: Lazy<MapTabState> = lazy { MapTabState() }

    /** The device connections (AppComponent id 71). */
    @JvmField
    val subscriptionRepo: SubscriptionRepo = SubscriptionRepo(deviceNotifier)

    /** Made on first use (AppComponent id 109). */
    @JvmField
    val uploadSchedulerLazy: Lazy<UploadScheduler> = lazy { UploadScheduler() }

    /**
     * AppComponent id 143 reads it: the firmware each device should run, from the firmware catalog;
     * internal users (the user permissions behind [featureFunction]) take staged firmware at once,
     * others by their rollout bucket, the signed-in user id's hash modulo 100.
     */
    @JvmField
    val productVersionResolver: ProductVersionResolver = ProductVersionResolver(
        DeviceFeatureMap(), firmwareCatalog, firmwareCatalog::releases, firmwareCatalog,
        { (featureFunction.receiver as DataFlowSource).dataFlow.value.isInternalUser },
        { Math.floorMod(sessionFunction().hashCode(), 100) },
    )

    /** AppComponent id 144 reads it. */
    @JvmField
    val supportedDeviceSettings: SupportedDeviceSettings = SupportedDeviceSettings(subscriptionRepo)

    /** AppComponent id 146 reads it. */
    @JvmField
    val apiServiceFactory: ApiServiceFactory = object : ApiServiceFactory {}

    /** AppComponent id 154 reads it. */
    @JvmField
    val errorMonitor: ErrorMonitor = ErrorMonitor()

    /** Made on first use (AppComponent id 160). */
    @JvmField
    val searchWrapperLazy: Lazy<SearchWrapper> = lazy { SearchWrapper() }
}
