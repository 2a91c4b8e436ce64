package co.brivarix.model.route

import androidx.annotation.Keep
import co.brivarix.k.GeoUtils
import co.brivarix.model.location.LatLon
import co.brivarix.p.RouteSections

@Keep
data class RouteCourse(val legs: List<RouteLeg>) {

    companion object {
        /**
         * A null leg becomes an empty leg rather than being dropped, so leg positions still match
         * the input and LegStepIndex values stay aligned.
         */
        fun fromStepData(legs: List<List<Route.RouteStepData>?>): RouteCourse {
            return RouteCourse(legs.map { leg ->
                RouteLeg((leg ?: listOf()).map { step ->
                    RouteStep(LatLon(step.latitude, step.longitude),
                            step.track,
                            Maneuver.fromString(step.maneuver))
                })
            })
        }
    }

    val length: Double by lazy {
        legs.sumByDouble { it.length }
    }

    val sections: List<RouteStep> by lazy { indexedSections.map { it.step } }

    val track: List<LatLon>
        get() {
            // This is rebuilt on every access. It concatenates each leg's track in leg order.
            return legs.fold(mutableListOf()) { a, b ->
                a.apply { addAll(b.track) }
            }
        }

    /**
     * Every step of the course paired with its leg and step index.
     */
    val indexedSections: List<RouteSection> by lazy { RouteSections.build(this) }

    /**
     * Distance along the route to the given coordinate, which lies on the step at the
     * given LegStepIndex.
     */
    fun distanceAlongRoute(index: LegStepIndex, coordinate: LatLon): Double {
        // Both indices must be in range, or subList and the list lookups throw. For example, with
        // leg lengths 100 and 200, index (1, 2) and step lengths 10 and 20 before it, the result
        // is 100 + 30 plus the offset within the step.
        return legs.subList(0, index.leg).sumByDouble { it.length }
                .plus(legs[index.leg].steps.subList(0, index.step).sumByDouble { it.length })
                .plus(step(index).distanceFromStartTo(coordinate))
    }

    /**
     * Returns the section either in the same leg (after the current step) or the next
     * leg.
     */
    fun firstSectionOfNextStep(index: LegStepIndex): RouteSection? {
        // This relies on indexedSections being ordered by leg, then by step. It returns null when
        // the index is at the final step.
        return indexedSections.find {
            (it.index.leg == index.leg && it.index.step > index.step) || it.index.leg > index.leg
        }
    }

    fun lastSectionOfStep(index: LegStepIndex): RouteSection {
        // This throws NoSuchElementException when no section has this index.
        return indexedSections.last { it.index == index }
    }

    /**
     * Returns the leg index and the closest coordinate on that leg's track, considering
     * only legs whose nearest point is closer than the given distance. Returns null if
     * no leg qualifies.
     */
    fun coordinateNearestTo(coordinate: LatLon, resistance: Double): Pair<Int, LatLon>? {
        // Legs for which nearestOnTrack yields no value are skipped.
        val legCoordinates = mutableListOf<Triple<Int, LatLon, Double>>().apply {
            legs.forEachIndexed { i, leg ->
                GeoUtils.nearestOnTrack(coordinate, leg.track)?.value?.let { (point, distance) -> add(Triple(i, point, distance)) }
            }
        }
        // The comparison is strict, so a leg exactly at resistance is excluded. On equal
        // distances, the lower leg index wins.
        return legCoordinates.filter { (_, _, distance) -> distance < resistance }
                .minByOrNull { (_, _, distance) -> distance }
                ?.let { (i, coordinate, _) -> Pair(i, coordinate) }
    }

    fun step(index: LegStepIndex): RouteStep = legs[index.leg].steps[index.step]

}
