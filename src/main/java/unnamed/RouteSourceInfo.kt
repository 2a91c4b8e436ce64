package unnamed

/**
 * Where a planned route came from: the routing category, the source (e.g. an import) and its id
 * there, the course provider, whether the backend fell back to another routing, and its version.
 */
data class RouteSourceInfo(
    @JvmField val id: String? = null,
    @JvmField val category: RoutingProfile? = null,
    @JvmField val source: String? = null,
    @JvmField val sourceId: String? = null,
    @JvmField val courseProvider: String? = null,
    @JvmField val isFallback: Boolean = false,
    @JvmField val geometry: RouteVersion? = null,
    @JvmField val routeRating: Double? = null,
)
