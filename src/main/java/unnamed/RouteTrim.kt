package unnamed

import co.brivarix.coordinate.Coordinate
import co.brivarix.location.closestPointOn
import kotlin.math.max

/**
 * The index of the step of [steps] whose track passes nearest to [position] (0 when none has two
 * points), the step a rider at [position] is on.
 */
fun nearestSegmentIndex(position: Coordinate, steps: List<RouteSection>): Int =
    steps.withIndex()
        .mapNotNull { (i, step) -> position.closestPointOn(step.points.map { Coordinate(it.latitude, it.longitude) })?.let { i to it.value.second } }
        .minByOrNull { it.second }?.first ?: 0

/** The sum of the rises between consecutive elevation samples; drops count as 0 (100, 90, 95, 110 give 20). */
fun totalAscent(elevations: List<Double>): Double =
    elevations.zipWithNext { previous, next -> max(0.0, next - previous) }.sum()
