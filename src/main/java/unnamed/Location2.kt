/*
 * Any type with coordinates in degrees can implement it to be handled as a point.
 */
package unnamed

/** A point given by latitude and longitude in degrees (route waypoints, coordinates, map markers). */
interface Location2 {
    val latitude: Double
    val longitude: Double
}
