package unnamed

/**
 * The road-rating controller (AppComponent id 98), built from the route resolver, the event
 * mapper, the ride repository and the unit settings. Parameters typed Any take graph bindings
 * whose classes are not in the build yet.
 */
class Repository(
    @JvmField val routeResolver: Any,
    @JvmField val eventMapper: Any,
    @JvmField val callFactory: Any,
    @JvmField val unitSettings: Any,
)
