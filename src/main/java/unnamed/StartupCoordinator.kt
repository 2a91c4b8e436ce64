package unnamed

/**
 * Built by the app component (id 125) from the app state, the session, the purchaser, the Strava
 * and Komoot connections and activity downloaders, the device, the preferences, analytics, the
 * trip uploader, location and the map tab. Nothing calls it yet. Parameters typed Any take graph
 * bindings whose classes are not in the build yet.
 */
class StartupCoordinator(
    @JvmField val appStateBus: AppStateBus,
    @JvmField val authSession: Any,
    @JvmField val sessionSource: Any,
    @JvmField val eventMapper: Any,
    @JvmField val subscriptionPurchaser: Any,
    @JvmField val stravaConnection: Any,
    @JvmField val primaryChannel: Any,
    @JvmField val komootConnection: Any,
    @JvmField val secondaryChannel: Any,
    @JvmField val beelineDeviceHolder: Any,
    @JvmField val stateHolder3: Any,
    @JvmField val appPreferences: Any,
    @JvmField val featureFlags: Any,
    @JvmField val metricsHolder: Any,
    @JvmField val appPreferences2: Any,
    @JvmField val analyticsTracker: Any,
    @JvmField val tripUploader: Any,
    @JvmField val locationStateSource: Any,
    @JvmField val beelineDeviceState: Any,
    @JvmField val mapTabState: Any,
)
