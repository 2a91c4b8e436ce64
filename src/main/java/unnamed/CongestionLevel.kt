package unnamed

/** Traffic congestion along a stretch of the route (the names are what the map's colours match). */
enum class CongestionLevel { LOW, MODERATE, HEAVY, SEVERE }
