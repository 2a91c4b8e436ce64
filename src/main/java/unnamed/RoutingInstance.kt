/*
 * Maps routing instances to and from the key they are stored under.
 */
package unnamed

/**
 * The routing backend the route planner asks (AppPreferences.routingInstance, an internal setting
 * stored by [key]; the routing client picks its API key by instance and sends every instance to RoutingEndpoint). The code names PRODUCTION only.
 */
enum class RoutingInstance(val key: String) {
    PRODUCTION("production");

    /**
     * fromKey needs an exact, case-sensitive match: "production" gives PRODUCTION, while
     * "Production" gives null.
     */
    companion object {
        /** The instance of that key; null for a key none has (the preference then reads PRODUCTION). */
        fun fromKey(key: String): RoutingInstance? = entries.firstOrNull { it.key == key }
    }
}

/** Stores a routing instance as its key. */
object RoutingInstanceConverter : (RoutingInstance) -> String {
    /**
     * This is the inverse of fromKey, so fromKey of RoutingInstanceConverter(x) returns x for
     * every instance.
     */
    override fun invoke(instance: RoutingInstance): String = instance.key
}
