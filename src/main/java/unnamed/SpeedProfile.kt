/*
 * Each vehicle carries its routing key and the route categories, generated-route category and
 * avoidances offered for it, and activityType maps back to the activity. Adding a vehicle means
 * giving these arguments and a branch in activityType.
 */
package unnamed

/**
 * The routing backend's vehicle profile behind an [ActivityType] (ActivityType.vehicle): [key] is
 * the value sent as the routing API's "vehicle" parameter (the backend's vehicle labels, as in
 * co.brivarix.route.Vehicle), with the route categories and avoidances offered for that vehicle.
 * Tolls show only for motorcycles and dismount sections only for bicycles (RoutePlanningUi), and
 * the unpaved/steps avoidances are cycling-only (RouteAvoidance.isCyclingSmartRoutingAreaOnly).
 */
enum class SpeedProfile(
    val key: String,
    val supportedRouteCategories: List<RoutingProfile>,
    /** The category of a generated (round-trip) route for this vehicle. */
    val generatedRouteCategory: RoutingProfile,
    val supportedRouteRestrictions: Set<RouteAvoidance>,
) {
    // The default categories (RoutePreferences: BALANCED for bicycles, FAST for motorcycles) are
    // among each vehicle's categories.
    BICYCLE(
        "bike",
        listOf(RoutingProfile.FAST, RoutingProfile.BALANCED, RoutingProfile.QUIET),
        RoutingProfile.LEISURE,
        setOf(RouteAvoidance.AVOID_FERRIES, RouteAvoidance.AVOID_UNPAVED, RouteAvoidance.AVOID_STEPS_AND_BARRIERS),
    ),
    /**
     * Motorcycles generate routes with MOTO_RELAXED, which is also in their list; bicycles
     * generate with LEISURE, which is not among their offered categories.
     */
    MOTORCYCLE(
        "motorbike",
        listOf(RoutingProfile.FAST, RoutingProfile.MOTO_RELAXED, RoutingProfile.AVOID_MOTORWAYS),
        RoutingProfile.MOTO_RELAXED,
        setOf(RouteAvoidance.AVOID_HIGHWAYS, RouteAvoidance.AVOID_TOLLS, RouteAvoidance.AVOID_FERRIES),
    );

    /** The activity type whose vehicle this is (the inverse of ActivityType.vehicle). */
    val activityType: ActivityType
        get() = when (this) {
            // The when has no else, so a new entry won't compile until it has its branch here.
            BICYCLE -> ActivityType.BICYCLE
            MOTORCYCLE -> ActivityType.MOTORCYCLE
        }
}
