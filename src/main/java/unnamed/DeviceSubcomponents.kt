package unnamed

// The device manager's sub-components (AppComponent deviceSyncProvider, deviceStatsProvider,
// deviceAlertsProvider, deviceMapProvider, deviceRouteProvider): the manager gets each as a
// deferred Provider.get() reference and nothing calls a member of them yet.

/** The device's sync part. */
class DeviceSync

/** The device's ride statistics part. */
class DeviceStats

/** The device's alerts part. */
class DeviceAlerts

/** The device's map part. */
class DeviceMap

/** The device's route part. */
class DeviceRoute
