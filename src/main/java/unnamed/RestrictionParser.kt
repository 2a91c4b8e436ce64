package unnamed

/** A route's stored avoidances: a map from RouteAvoidance key to true (empty ones are stored as null). */
object RestrictionParser {
    /** The avoidances switched on in [value]; unknown keys are left out, and no map gives none. */
    @JvmStatic
    fun parse(value: Any?): Set<RouteAvoidance> {
        val map = value as? Map<*, *> ?: return emptySet()
        return RouteAvoidance.entries.filterTo(LinkedHashSet()) { map[it.key] == true }
    }
}

/** These avoidances as route records store them, each key switched on; the form [RestrictionParser.parse] reads back. */
fun Set<RouteAvoidance>.toRestrictionMap(): Map<String, Boolean> = associate { it.key to true }
