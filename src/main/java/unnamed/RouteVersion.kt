/*
 * RouteVersion is compared by its text, as a data class, so equal texts give equal versions.
 */
package unnamed

/**
 * The routing backend's version of a route, as stored with the route (Route2.version); [version]
 * is the stored text.
 */
data class RouteVersion(@JvmField val version: String) {
    /**
     * Non-blank text is kept exactly as given, without trimming.
     */
    companion object {
        /** Reads a stored version; blank text is no version. */
        @JvmStatic
        fun parse(text: String): RouteVersion? = text.takeIf { it.isNotBlank() }?.let(::RouteVersion)
    }
}
