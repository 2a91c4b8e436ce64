/*
 * coordinatesRegex needs whitespace or the end right after the coordinates and their optional
 * parameters. So "geo:0,0?q=52.52,13.40(Label)" fails it, and queryRegex yields 52.52 and 13.40
 * with the label ignored. addressRegex also matches such a query, so the order of tries decides
 * the result. parse reads groups 1 and 2 only, which always hold plain decimals for matches of the
 * first two patterns.
 */
package unnamed

/**
 * Reads geo: URIs (RFC 5870, with the q= query Android apps share): "geo:52.52,13.40",
 * "geo:0,0?q=52.52,13.40(Label)" and "geo:0,0?q=Some%20Street%2C%20City". RoutePlanner tries
 * [coordinatesRegex], then [queryRegex], then [addressRegex].
 */
object GeoUri {
    /** A geo: URI with coordinates and no query; groups 1 and 2 are latitude and longitude. */
    @JvmField
    val coordinatesRegex = Regex("""geo:(-?\d+(?:\.\d+)?),(-?\d+(?:\.\d+)?)(?:,[-\d.]+)?(?:;[^?\s]*)?(?=\s|$)""")

    /** A geo: URI whose query holds coordinates; groups 1 and 2 are latitude and longitude. */
    @JvmField
    val queryRegex = Regex("""geo:[^?\s]*\?(?:[^\s]*&)?q=(-?\d+(?:\.\d+)?)(?:,|%2C)\s*(-?\d+(?:\.\d+)?)""")

    /** A geo: URI whose query holds an address; group 1 is the URL-encoded address. */
    @JvmField
    val addressRegex = Regex("""geo:[^?\s]*\?(?:[^\s]*&)?q=([^&\s]+)""")

    /** The coordinate of a [coordinatesRegex] or [queryRegex] match. */
    @JvmStatic
    fun parse(match: MatchResult): GeoTarget =
        CoordinateTarget(Waypoint2(match.groupValues[1].toDouble(), match.groupValues[2].toDouble(), null))
}

/** What a geo: URI points at. */
sealed interface GeoTarget

data class CoordinateTarget(@JvmField val coordinate: Coordinate2) : GeoTarget

data class AddressTarget(@JvmField val address: String) : GeoTarget
