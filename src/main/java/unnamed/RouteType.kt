/*
 * One constant for each kind of point, and the entries carry no data.
 */
package unnamed

/** The kinds of points a GPX file holds (RoutePlanner.getRouteTypes): rtept, trkpt, wpt. */
enum class RouteType {
    ROUTE,
    TRACK,
    WAYPOINT,
}
