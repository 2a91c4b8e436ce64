/*
 * Three kinds of course feature, one constant each, with no extra values.
 */
package unnamed

/**
 * Features a route's course can contain, counted on the route planning screen (RouteFeatureCount);
 * RouteAvoidance.routeFeature maps the tolls and ferries avoidances to theirs.
 */
enum class RouteFeature {
    TOLL,
    FERRY,
    DISMOUNT,
}
