/*
 * Describes a map style's settings. Each MapType is turned into one by forwarding to
 * MapStyles.styleConfigFor.
 */
package unnamed

/**
 * A map type's Mapbox style: its URI, the basemap import's config (empty: the style's own), whether
 * live traffic lines are drawn over it, and whether it is dark (the loading cover matches it).
 */
data class MapStyleSpec(
    val uri: String,
    val basemapConfig: Map<String, Boolean> = emptyMap(),
    val showsLiveTraffic: Boolean = false,
    val isDark: Boolean = false,
)

/**
 * This only forwards the receiver; the values come from MapStyles.
 */
fun MapType.toMapStyleSpec(): MapStyleSpec = MapStyles.styleConfigFor(this)
