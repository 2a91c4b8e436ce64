/*
 * Answers whether a target lies ahead of the rider, working from positions and a heading.
 */
package co.brivarix.location

import co.brivarix.coordinate.Coordinate

/**
 * Only passes its arguments on to BearingRange.isFacing. The tolerance applies on each side, so 30
 * allows a 60-degree wedge.
 */
object BearingChecker {
    /**
     * True when [target] lies ahead of a rider at [position] heading [heading]: its bearing is
     * within [tolerance] degrees either side of the heading.
     */
    fun isAhead(position: Coordinate, target: Coordinate, heading: Float, tolerance: Float): Boolean =
        BearingRange.isFacing(position, target, heading, tolerance)
}
