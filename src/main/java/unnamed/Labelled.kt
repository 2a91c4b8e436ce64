/*
 * An immutable trip record: the summary fields default to null, and availability defaults to
 * AVAILABLE, so a record built without any download state counts as available.
 */
package unnamed

/**
 * A saved trip as the home screens list it (Firestore trips/<id>): its owner, name, favourite flag,
 * order, when it was made and last used, the routes it is made of and their summary (distance,
 * climbing, activity type, route mode, first and last waypoint), and whether its routes are
 * downloaded ([availability]; RouteSyncer resolves it from the routes' download states).
 */
data class Labelled(
    @JvmField val id: String,
    val ownerId: String,
    val name: String?,
    val isFavourite: Boolean,
    val index: Double? = null,
    val score: Double? = null,
    val createdAt: Long,
    val lastUsed: Long,
    val routeIds: List<String>,
    val totalDistance: Double? = null,
    val totalElevationGain: Double? = null,
    val totalElevationLoss: Double? = null,
    val activityType: ActivityType? = null,
    /** The id of the trip's route mode (NavigationMode: route, compass or breadcrumb). */
    val mode: String? = null,
    val startWaypoint: Waypoint4? = null,
    val destinationWaypoint: Waypoint4? = null,
    @JvmField val availability: Availability = Availability.AVAILABLE,
) {
    /**
     * Returns a shallow copy with only availability changed; routeIds and the waypoints are the
     * same references as before.
     */
    fun withAvailability(availability: Availability): Labelled = copy(availability = availability)
}
