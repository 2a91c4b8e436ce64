/*
 * Converts route points between the untyped lists and maps of a stored route record and typed
 * values. decodeWaypoints walks a list through decodeWaypoint, which reads both numbers with
 * JsonValues.asDouble and the address with DestinationQueries.addressFromMap. decodeCoordinate
 * does the same for a bare coordinate. The toMap and toCoordinateValue extensions write the same
 * keys back, so what they write decodes again.
 */
package unnamed

import co.brivarix.coordinate.Coordinate

/** Route points as stored in route records: {latitude, longitude} plus an optional address. */
object WaypointParser {

    /** The waypoints of a stored list; null when it is not a list or one entry is not a waypoint. */
    @JvmStatic
    fun decodeWaypoints(value: Any?): ArrayList<Waypoint2>? {
        val list = value as? List<*> ?: return null
        val waypoints = ArrayList<Waypoint2>(list.size)
        for (item in list) {
            // One entry that is not a map or lacks a number gives null for the whole list rather
            // than a shorter list: [good, "x"] returns null.
            waypoints.add(decodeWaypoint(item as? Map<*, *> ?: return null) ?: return null)
        }
        return waypoints
    }

    /** A stored waypoint; null without a numeric latitude and longitude. */
    @JvmStatic
    fun decodeWaypoint(map: Map<*, *>): Waypoint2? {
        val latitude = JsonValues.asDouble(map["latitude"]) ?: return null
        val longitude = JsonValues.asDouble(map["longitude"]) ?: return null
        return Waypoint2(latitude, longitude, DestinationQueries.addressFromMap(map["address"]))
    }

    /** A stored coordinate; null when it is not a map with a numeric latitude and longitude. */
    @JvmStatic
    fun decodeCoordinate(value: Any?): Coordinate? {
        val map = value as? Map<*, *> ?: return null
        val latitude = JsonValues.asDouble(map["latitude"]) ?: return null
        val longitude = JsonValues.asDouble(map["longitude"]) ?: return null
        return Coordinate(latitude, longitude)
    }
}

/** This waypoint as route records store it, the form [WaypointParser.decodeWaypoint] reads back. */
fun Waypoint4.toMap(): Map<String, Any?> =
    mapOf("latitude" to latitude, "longitude" to longitude, "address" to (address as? Address2)?.let(DestinationQueries::addressToMap))

/** This coordinate as route records store it, the form [WaypointParser.decodeCoordinate] reads back. */
fun Coordinate.toCoordinateValue(): Map<String, Double> = mapOf("latitude" to latitude, "longitude" to longitude)
