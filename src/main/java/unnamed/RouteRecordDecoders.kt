/*
 * Decodes stored route records (maps from the database) back into route types. MapListDecoder
 * offers two ways to read a list: mapList skips entries it cannot read, and mapValue fails the
 * whole list on the first bad entry. RouteStepDecoder.fromMap builds a RouteSection from one step
 * map. It uses mapList for every per-step list and its private decoders for intersections and
 * cameras. ElevationParser reads the elevation profile's lists and segments. The file-private int
 * helper is shared by all of them, so every integer field follows the same Number-to-Int rule. No
 * state is kept between calls.
 */
package unnamed

import co.brivarix.coordinate.Coordinate
import co.brivarix.route.Bearing
import co.brivarix.route.Intersection
import co.brivarix.routing.maneuver.parseManeuver

/*
 * The readers RouteRecordDecoder hands to FromMapFunction for the parts of a stored route record: its
 * legs' steps, nudge coordinates and elevation segments, in the form the route record writer
 * (EmptyValue.routeToMap) gives them.
 */

/** Lists of stored maps decoded one entry at a time. */
object MapListDecoder {
    /** The entries of [value] that [decode] reads; not a list gives an empty list, and an entry it can't read is left out. */
    @JvmStatic
    fun <T : Any> mapList(decode: (Map<*, *>) -> T?, value: Any?): ArrayList<T> {
        val result = ArrayList<T>()
        // A value that is not a list returns the empty result before any iteration. Entries that
        // are not maps, or that decode returns null for, are skipped. For example, [good map, "x",
        // map without a needed key] gives a one-entry list.
        for (item in value as? List<*> ?: return result) (item as? Map<*, *>)?.let(decode)?.let { result.add(it) }
        return result
    }

    /** Every entry of [value] read by [decode]; null when it is not a list or one entry can't be read. */
    @JvmStatic
    fun <T : Any> mapValue(decode: (Map<*, *>) -> T?, value: Any?): List<T>? =
        (value as? List<*>)?.map { (it as? Map<*, *>)?.let(decode) ?: return null }
}

/** A stored coordinate ({latitude, longitude}). */
object CoordinateDecoder {
    /**
     * Delegates to WaypointParser.decodeCoordinate, so the keys read and the cases that give null
     * are that method's.
     */
    fun fromMap(map: Map<*, *>): Coordinate? = WaypointParser.decodeCoordinate(map)
}

/** The elevation profile of a stored route: its value lists, graded segments and climbs. */
object ElevationParser {
    /** The numbers of a stored list; null when it is not a list or one entry is not a number. */
    @JvmStatic
    fun decodeDoubles(value: Any?): ArrayList<Double>? =
        (value as? List<*>)?.mapTo(ArrayList()) { JsonValues.asDouble(it) ?: return null }

    /** A graded stretch; null without an integer startIndex and endIndex and a numeric grade. */
    fun decodeElevationSegment(map: Map<*, *>): ElevationSegmentData? {
        // The Elvis returns run in argument order, so the first missing or non-numeric field ends
        // the decode. Indices go through int(), so a stored 4.8 reads as 4.
        return ElevationSegmentData(map.int("startIndex") ?: return null, map.int("endIndex") ?: return null, JsonValues.asDouble(map["grade"]) ?: return null)
    }

    /** A climb; null without an integer startIndex, endIndex and category. */
    fun decodeClimbSegment(map: Map<*, *>): Climb? {
        // category is read through int() like the indices, so a non-integer number is truncated
        // rather than rejected.
        return Climb(map.int("startIndex") ?: return null, map.int("endIndex") ?: return null, map.int("category") ?: return null)
    }
}

/** One step (section) of a stored route leg. */
object RouteStepDecoder {
    /**
     * The step; null without a track. Everything else is optional: per-step lists leave out entries
     * they can't read, durations are kept only when all are numbers and there is at least one,
     * elevations become empty when one is not a number, and the flags are false unless stored true.
     */
    fun fromMap(map: Map<*, *>): RouteSection? {
        // The track is the one required field: a missing or non-string track drops the whole step,
        // and with it any entry mapList was building.
        val track = map["track"] as? String ?: return null
        // A missing or non-list value becomes an empty list. A bad entry becomes null so that
        // surfaceHeights below can notice it. For example, [12.0, "a"] gives [12.0, null], so
        // surfaceHeights ends up empty.
        val elevations = (map["elevations"] as? List<*>).orEmpty().map { JsonValues.asDouble(it) ?: return@map null }
        // Unlike elevations, a missing or non-list value stays null. An empty list or any
        // non-numeric entry also gives null time: [] gives null, [30, "x"] gives null, and [30,
        // 45] gives [30, 45].
        val durations = (map["durations"] as? List<*>)?.map { JsonValues.asLong(it) ?: return@map null }
        // ratings and liveSpeedSegments are never read here, so they keep their empty defaults.
        // Speed limits are stored under "index" and "valueKph". A road or surface type name that
        // matches no enum entry, ignoring case, becomes OTHER, but a missing type drops that
        // segment. Each flag is true only for a stored Boolean true, so the string "true" reads as
        // false.
        return RouteSection(
            track = track,
            maneuver = (map["maneuver"] as? String)?.let(::parseManeuver),
            intersections = MapListDecoder.mapList(::decodeIntersection, map["intersections"]),
            surfaceHeights = if (elevations.contains(null)) emptyList() else elevations.filterNotNull(),
            osrmNodeId = map["osrmNodeId"] as? String,
            name = map["roadName"] as? String,
            ref = map["roadReference"] as? String,
            time = durations?.takeIf { it.isNotEmpty() && !it.contains(null) }?.filterNotNull(),
            speedLimits = MapListDecoder.mapList({ SpeedLimitData(it.int("index") ?: return@mapList null, it.int("valueKph") ?: return@mapList null) }, map["speedLimits"]),
            speedCameras = MapListDecoder.mapList(::decodeSpeedCamera, map["speedCameras"]),
            roadTypes = MapListDecoder.mapList({ m ->
                RoadTypeSegment(m.int("startIndex") ?: return@mapList null, m.int("endIndex") ?: return@mapList null,
                    (m["type"] as? String ?: return@mapList null).let { t -> RoadType.entries.firstOrNull { it.name.equals(t, true) } ?: RoadType.OTHER },
                    JsonValues.asDouble(m["distance"]) ?: return@mapList null)
            }, map["roadTypes"]),
            surfaceTypes = MapListDecoder.mapList({ m ->
                SurfaceTypeSegment(m.int("startIndex") ?: return@mapList null, m.int("endIndex") ?: return@mapList null,
                    (m["type"] as? String ?: return@mapList null).let { t -> SurfaceType.entries.firstOrNull { it.name.equals(t, true) } ?: SurfaceType.OTHER },
                    JsonValues.asDouble(m["distance"]) ?: return@mapList null)
            }, map["surfaceTypes"]),
            tunnels = MapListDecoder.mapList({ TunnelSegmentData(it.int("startIndex") ?: return@mapList null, it.int("endIndex") ?: return@mapList null) }, map["tunnels"]),
            ferry = map["ferry"] == true,
            dismount = map["dismount"] == true,
            toll = map["toll"] == true,
            failedToMatch = map["failedToMatch"] == true,
        )
    }

    /** An intersection needs a numeric latitude and longitude; a bearing needs an integer bearing and a boolean isEntry. */
    private fun decodeIntersection(map: Map<*, *>): Intersection? { return Intersection(
        JsonValues.asDouble(map["latitude"]) ?: return null,
        JsonValues.asDouble(map["longitude"]) ?: return null,
        MapListDecoder.mapList({ Bearing(it.int("bearing") ?: return@mapList null, it["isEntry"] as? Boolean ?: return@mapList null) }, map["bearings"]),
    ) }

    /** A camera of an unknown type is left out; one without isPermittedForNavigation is permitted. */
    private fun decodeSpeedCamera(map: Map<*, *>): SpeedCameraData? { return SpeedCameraData(
        SpeedCameraType2.Companion.fromType(map["type"] as? String ?: return null) ?: return null,
        map.int("startGeometryIndex") ?: return null,
        map["isPermittedForNavigation"] as? Boolean ?: true,
    ) }
}

/**
 * Any Number is accepted and converted with toInt, so a Double is truncated toward zero (2.9 gives
 * 2). A non-number, including the string "3", gives null.
 */
private fun Map<*, *>.int(key: String): Int? = (this[key] as? Number)?.toInt()
