/*
 * Turns parsed route legs into a RouteCourse, keeping the order of legs and of steps within each
 * leg. Each step's maneuver, ratings and intersections are mapped into their route-model types.
 */
package co.brivarix.routing.internal

import co.brivarix.route.Bearing
import co.brivarix.route.Intersection
import co.brivarix.route.Maneuver
import co.brivarix.route.RoadRating
import co.brivarix.route.RouteCourse
import co.brivarix.route.RouteStep

internal object RoutingResponseAdapter {

    fun convert(legs: List<List<Route.RouteStep>>) =
            RouteCourse(legs.map {
                // Missing ratings stay null in the RouteStep, while missing intersections become
                // an empty list.
                it.map { routeStep ->
                    RouteStep(
                            routeStep.track,
                            Maneuver.factory.create(routeStep.maneuver),
                            routeStep.ratings?.map { RoadRating(it.track, it.isPositive) },
                            routeStep.intersections?.map {
                                // Each bearing keeps its isEntry flag, so entry and exit
                                // directions stay distinguishable per intersection.
                                Intersection(it.latitude, it.longitude,
                                        it.bearings.map { Bearing(it.bearing, it.isEntry) })
                            } ?: emptyList()
                    )
                }
            })
}
