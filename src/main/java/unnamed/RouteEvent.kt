package unnamed

/**
 * One route event of a ride (a reroute, an activity or waypoint change, a traffic reroute, a route
 * edit) as RouteAnalyticsTracker writes it under its [location]'s path. The parameter order is
 * the callers' (CollectorDispatcher's reroute summary; the older RouteChangedEvent has state before
 * the event type too); the device fields describe the paired device, when there is one.
 */
class RouteEvent(
    @JvmField val startedTimestamp: Long,
    @JvmField val timestamp: Long,
    @JvmField val latitude: Double?,
    @JvmField val longitude: Double?,
    @JvmField val state: String?,
    @JvmField val location: RouteEventType,
    @JvmField val previousRouteId: String?,
    @JvmField val activityType: String?,
    @JvmField val switchToWaypoint: String?,
    @JvmField val isManual: Boolean?,
    @JvmField val routeId: String?,
    @JvmField val deviationDistance: Double?,
    @JvmField val isInitiatedFromDevice: Boolean?,
    @JvmField val firmwareVersion: String?,
    @JvmField val hardwareVersion: String?,
    @JvmField val macAddress: String?,
    @JvmField val serialNumber: String?,
)
