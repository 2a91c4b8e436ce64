/*
 * Holds the services a ride is assembled from, all passed in once by the dependency graph and read
 * directly by callers. It also holds three per-ride holders that are created with the object
 * itself. The only logic is createRouteController, which makes a new RouteController on each call.
 * That controller combines the given RideContext with the announcer, the live audio preference
 * flow from the ride preferences and the voice notifier.
 */
package unnamed

/**
 * What every ride is built from (AppComponent id 21, the graph's 20-argument object, held in
 * component.rideSession): RideInputs carries it as appComponent, RideStarter reads its services
 * to build each RideSession, and RideSession gets it back as its ride repository. It holds the
 * ride's trip, recording and stats (ids 102 to 104 provide them).
 */
class RideComponent(
    @JvmField val stateSource: StateSource,
    /** The routing backend (id 22). */
    @JvmField val routingApi: RoutingApi,
    @JvmField val appStateBus: AppStateBus,
    @JvmField val topBarState: TopBarState,
    @JvmField val emailEntryState: EmailEntryState,
    @JvmField val subscriptionRepo: SubscriptionRepo,
    @JvmField val bikePositionStore: SpeedCameraSettings,
    @JvmField val deviceSettingsState: DeviceSettingsState,
    @JvmField val announcer: Announcer,
    /** RideSession hands it to the ride's RouteMonitor as the voice coaching notifier. */
    @JvmField val voiceCoachingNotifier: AudioLifecycleObserver,
    /** The ride starter, which is built from this session through RideInputs: held lazily, as a cycle must be. */
    @JvmField val viewModelInitializer: dagger.Lazy<ViewModelInitializer>,
    /** Gets the background task from its provider only when invoked (RideSession: a TimeSource). */
    @JvmField val timeSourceFactory: Function0<Any?>,
    @JvmField val callFactory: CallFactory,
    @JvmField val messageChannel: MessageChannel,
    @JvmField val routeAnalyticsTracker: RouteAnalyticsTracker,
    @JvmField val rideNotifier: RideNotifier,
    @JvmField val repository: Repository,
    @JvmField val metrics: MetricsHolder,
    @JvmField val delegatingHolder: RideAnalytics,
    @JvmField val heartRateMonitor: HeartRateMonitor,
    /** The ride settings (id 70): auto-pause for the tracker, spoken directions for the route controller. */
    @JvmField val ridePreferences: UserPreferenceStore,
) {
    /** The controller that follows a ride with a route along it (RideSession builds one per such ride). */
    fun createRouteController(context: RideContext): RouteController =
        RouteController(context, announcer, ridePreferences.audioAndSounds.flow, voiceCoachingNotifier)

    /**
     * Created together with the component, so every reader of trip, recording or stats shares the
     * same instance for as long as this component lives.
     */
    @JvmField val trip = TripTracker()
    @JvmField val recording = RecordingState()
    @JvmField val stats = RideStats()
}
