package co.brivarix.navigation.track

import co.brivarix.location.BearingChecker
import co.brivarix.coordinate.Coordinate
import co.brivarix.location.GeoDistance
import co.brivarix.location.WaypointFinder
import co.brivarix.math.UnitConverter
import kotlin.math.abs

/**
 * Picks which step index the rider is on; currentIndex must be a valid index into this list.
 * Returns the current index unchanged when no other step qualifies.
 */
fun List<TrackNavigator.RouteStepSection>.computeTrackState(currentLocation: Coordinate,
                                      speed: Float,
                                      heading: Float?,
                                      currentIndex: Int,
                                      offRouteTolerance: Double): TrackState {
    // A heading below 1 (speed unit as supplied) is treated as unreliable, so a stopped rider
    // keeps the current step rather than matching by direction.
    val hasHeading = heading != null && speed > 1
    val currentStep = this[currentIndex]
    val onCurrentStep = GeoDistance.distance(currentLocation, currentStep.coordinates) < offRouteTolerance
    if (onCurrentStep && !hasHeading) { // Step matches position and no heading to update
        return TrackState(currentIndex, true)
    }
    val possibleSteps = asSequence()
            .withIndex()
            .filter { it.index != currentIndex }
            .mapNotNull { (index, step) ->
                val (nearestPoint, distance) = WaypointFinder.nearestPoint(currentLocation, step.coordinates)!!.value
                if (distance <= offRouteTolerance) Triple(index, step, nearestPoint) else null
            }
            .sortedWith(Comparator { first, second ->
                // Sort by distance from the current index in the steps list.
                // A penalty of 0.5 is added for any steps before the current index so that
                // later steps are preferred when equally far away.
                fun Triple<Int, TrackNavigator.RouteStepSection, Coordinate>.score(): Double {
                    // Example with currentIndex 5: step 6 scores 1.0 and step 4 scores 1.5, so
                    // step 6 is tried first.
                    return abs(currentIndex - this.first) + if (this.first < currentIndex) 0.5 else 0.0
                }
                compareValues(first.score(), second.score())
            })
            .toList()
    // Check whether these points, if matched, would match as current or next.
    fun Triple<Int, TrackNavigator.RouteStepSection, Coordinate>.checkMatch(): Int? {
        val (index, step, pos) = this
        // Whether we're at the start of the next step
        val nextMatched = index == currentIndex + 1 && GeoDistance.distanceBetween(pos, step.start) < offRouteTolerance
        // Only confirm the next step when the heading check against the end of the current step
        // passes, using a 90 degree margin.
        val nextMatchedConfirmed = nextMatched && hasHeading && heading != null
                && BearingChecker.isAhead(currentLocation, currentStep.end, heading, 90f)
        // Whether we're still at the end of a previous step
        val prevMatched = index < currentIndex && GeoDistance.distanceBetween(pos, step.end) < offRouteTolerance
        // Whether we're going roughly in the same direction
        fun headingRoughlyMatches() = heading != null && abs(UnitConverter.angleDifference(heading, step.bearing)) < 30f
        // Order matters: a previous step still ending here is rejected before any other rule can
        // match it.
        return when {
            prevMatched -> null // still at the end of a previous step, so don't match it as being current
            !onCurrentStep && !hasHeading -> index // off current step and stationary so match first
            nextMatched && nextMatchedConfirmed -> index
            !onCurrentStep && hasHeading && headingRoughlyMatches() -> index
            else -> null
        }
    }
    // Candidates are already sorted, so the nearest-in-list step that passes checkMatch wins.
    val stepPossiblyNext = possibleSteps.mapNotNull { it.checkMatch() }.firstOrNull()
    return if (stepPossiblyNext == null) {
        // If no possible next step, return current match status for current step index
        TrackState(currentIndex, onCurrentStep)
    } else {
        // Otherwise match the first candidate step
        TrackState(stepPossiblyNext, true)
    }
}
